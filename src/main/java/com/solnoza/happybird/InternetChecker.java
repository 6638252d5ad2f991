/*
 * Reports whether any network is active by checking for non-null active network info from
 * ConnectivityManager; the static field only holds the latest result, and each call recomputes it.
 */
package com.solnoza.happybird;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class InternetChecker extends Activity {
	
	private static boolean isConnected = false;
	public static boolean isConnected(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr.getActiveNetworkInfo() != null) {
			isConnected = true;
		} else {
			isConnected = false;
		}
		return isConnected;
	}
}
