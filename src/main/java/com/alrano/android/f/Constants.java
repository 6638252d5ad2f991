/*
 * Holds a one-element string array, filled by decoding when the class loads.
 */
package com.alrano.android.f;

import com.alrano.android.report.Reporter;

public class Constants {

	public static final String[] values = new String[] { Reporter.decode("") };
}
