package com.alrano.android.f;

import android.util.Log;

import com.alrano.android.a.CipherNames;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Wrapper around the {@link Log} class whose output can be switched on and off
 * 
 */
public class Logger{

	private static boolean debugEnabled = false;
	private static boolean infoEnabled = true;
	private static String logPrefix = "";
	
	/**
	 * Log a verbose message (only if debugging is enabled)
	 */
	public static void verbose(String tag, String msg) {
		if (debugEnabled) {
			Log.v(tag, logPrefix + msg);
		}
	}
	
	/**
	 * Log a warning message (only if debugging is enabled)
	 */
	public static void warn(String tag, String msg) {
		if (debugEnabled) {
			Log.w(tag, logPrefix + msg);
		}
	}
	
	/**
	 * Log a debug message (only if debugging is enabled)
	 */
	public static void debug(String tag, String msg) {
		if (debugEnabled) {
			Log.d(tag, logPrefix + msg);
		}
	}
	
	/**
	 * Log an info message (only if info is enabled)
	 */
	public static void logInfo(String msg) {
		if (infoEnabled) {
			Log.i(CipherNames.decode(""), msg);
		}
	}
	
	/**
	 * Log an info message (only if debugEnabled is enabled)
	 */
	public static void info(String tag, String msg) {
		if (debugEnabled) {
			Log.i(tag, logPrefix + msg);
		}
	}

	/**
	 * Log an error message (only if info is enabled)
	 */
	public static void logError(String msg) {
		if (infoEnabled) {
			Log.e(CipherNames.decode(""), msg);
		}
	}
	/**
	 * Log an error message (only if debugEnabled is enabled)
	 */
	public static void error(String tag, String msg) {
		if (debugEnabled) {
			Log.e(tag, logPrefix + msg);
		}
	}
	
	public static void debugException(String tag, Exception e) {
		if (debugEnabled) {
			StringWriter result = new StringWriter();
			PrintWriter printWriter = new PrintWriter(result);
			e.printStackTrace(printWriter);
			Log.d(tag, result.toString());
		}
	}
	
}
