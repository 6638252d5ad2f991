/*
 * Reports an uncaught throwable, then passes it to the handler that was the default when this
 * object was built. The stack frames are joined into one string and sent through ReportSender with
 * the context. If that send throws, sendReport posts an encrypted, timestamped body instead, and
 * falls back to the context send when that post returns false.
 */
package com.alrano.android.f;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrano.android.codec.XorDecoder;
import com.alrano.android.a.CipherNames;
import com.alrano.android.e.ReportSender;

/**
 * {@link Thread.UncaughtExceptionHandler} that reports uncaught exceptions and
 * then hands them on to the previous handler.
 * 
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
	
	/**
   * The context in which the {@link Exception} has occurred
   */
  private Context context;
  /**
   * Handler that was the default at construction; each crash ends by delegating to it.
   */
  private Thread.UncaughtExceptionHandler defaultHandler;
  private String apiKey;

  public CrashReporter(Context context, String apiKey) {
  	this.context = context;
  	this.apiKey = apiKey;
  	this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
  }
  
  private void sendReport(String report, String message) {
  	// Whole seconds since the epoch, used in both the digest string and the body.
  	int now = (int) (System.currentTimeMillis() / 1000);
  	
  	String digest = "" + apiKey + now + CipherNames.decode("");
 	
  	String postBody = now + "" + report + "" + message + "" + getStoredKey();
  	
  	Logger.debug("", XorDecoder.decode("") + postBody);
  	
  	// Left empty if encryptWithKey throws; the post is still attempted.
  	String sig = "";
  	try {
	  	sig = Encryptor.encryptWithKey("", postBody);
  	} catch (Exception e) {
  		
  	}
  	boolean result = ReportSender.send(digest, CipherNames.decode("") + this.apiKey + XorDecoder.decode(""), sig);
  	if (!result) {
  		ReportSender.send(this.context, report, message);
  	}
  }

  private SharedPreferences getPrefs() {
  	return this.context.getSharedPreferences(XorDecoder.decode(""), Context.MODE_PRIVATE);
  }

  /**
   * Returns an empty string when the preference has no value under that key.
   */
  private String getStoredKey() {
  	return this.getPrefs().getString(XorDecoder.decode(""), "");
  }
  
	@Override
  public void uncaughtException(Thread t, Throwable e) {
  	StringBuilder result = new StringBuilder();
  	for (StackTraceElement trace : e.getStackTrace()) {
  		result.append(trace.toString()).append(CipherNames.decode(""));
  	}
  	String stackTrace = result.toString();
    try {
	  	ReportSender.send(this.context, stackTrace, e.getMessage());
    } catch (Exception ex) {
    	this.sendReport(stackTrace, e.getMessage());
    }
    defaultHandler.uncaughtException(t, e);
  }

  /**
   * Walks from the last index down, XORing alternately with 'x' and '1'. For length 3, indexes 2
   * and 0 use 'x' and index 1 uses '1'.
   */
  public static String decodeString(String s) {
  	char[] result = new char[s.length()];
  	int i;
  	i = result.length - 1;
  	while (i >= 0) {
  		result[i] = (char) (s.charAt(i) ^ 'x');
  		i--;
  		if (i < 0) {
  			break;
  		}
  		result[i] = (char) (s.charAt(i) ^ '1');
  		i--;
  	}
  	return new String(result);
  }
}
