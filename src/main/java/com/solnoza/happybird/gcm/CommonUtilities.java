/*
 * Holds the app's shared constants for server endpoints, push registration, ads and preferences,
 * plus small static helpers used by the UI and by background code. The three server URLs are built
 * when the class loads: each trims BASE_PATH, reverses it and appends an endpoint suffix, and
 * AsyncTaskSendData posts to GCM_REGISTER_PATH. The helpers broadcast a message to the UI and pick
 * the first Google account name that looks like an email. They also make random lowercase strings,
 * check whether a package is installed and read its version, and report the country. Every member
 * is static, so callers need no instance.
 */
package com.solnoza.happybird.gcm;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public final class CommonUtilities extends Activity {
	// Server base URL, stored reversed
	public static final String BASE_PATH = "moc.ppatratsibom.www//:ptth";

	// give your server registration url here
	public static final String REGISTER_SUFFIXE_PATH = "/gcm_server_php/happy_bird/register.php";
	public static final String INSERT_LOG_SUFFIXE_PATH = "/gcm_server_php/happy_bird/gcm_log_happy_bird/insert_log.php";
	public static final String GCM_INSERT_PUSH_LOG_SUFFIXE_PATH = "/gcm_server_php/happy_bird/gcm_log_happy_bird/insert_push_log.php";
	
	/**
	 * Only BASE_PATH is stored reversed and the suffixes are written forward, so an edit to
	 * BASE_PATH must keep its characters in reverse order, or every path built here breaks.
	 */
	public static final String GCM_INSERT_LOG_PATH = (new StringBuilder(BASE_PATH.trim())).reverse().toString() + INSERT_LOG_SUFFIXE_PATH;
	public static final String GCM_REGISTER_PATH = (new StringBuilder(BASE_PATH.trim())).reverse().toString() + REGISTER_SUFFIXE_PATH;
	public static final String GCM_INSERT_PUSH_LOG_PATH = (new StringBuilder(BASE_PATH.trim())).reverse().toString() + GCM_INSERT_PUSH_LOG_SUFFIXE_PATH;

	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	public static final String TAG = "TAG GCM";

	public static final String APP_PACKAGE_ID = "com.solnoza.happybird";
	public static final String APP_VERSION = "3.9";
	public static final String APP_VERSION_CODE = "49"; 

	public static final String PREFS_NAME = "HappyBirdProFile";
	public static final String PREF_KEY_SHORTCUT_ADDED = "PREF_KEY_SHORTCUT_ADDED";

	public static final String ADBUDDIZ_ID = "YOUR_ADBUDDIZ_ID";

	public static final String LB_ID = "YOUR_LB_ID";

	/**
	 * Receivers must filter on exactly this string to get what displayMessage sends.
	 */
	public static final String DISPLAY_MESSAGE_ACTION = "com.solnoza.twincars.DISPLAY_MESSAGE";

	public static final String EXTRA_MESSAGE = "message";

	public static final String FB_BANNER_ID = "YOUR_FB_BANNER_ID";
	public static final String FB_INTERSTITIAL_ID = "YOUR_FB_INTERSTITIAL_ID";

	/**
	 * Notifies UI to display a message.
	 * <p>
	 * This method is defined in the common helper because it's used both by the
	 * UI and the background service.
	 * 
	 * @param context
	 *            application's context.
	 * @param message
	 *            message to be displayed.
	 */
	public static void displayMessage(Context context, String message) {
		Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
		intent.putExtra(EXTRA_MESSAGE, message);
		// Any registered receiver for the action gets the intent, with the text under the
		// EXTRA_MESSAGE key.
		context.sendBroadcast(intent);
	}

	public static String getAccounts(Context context) {
		String possibleEmail = "";

		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		// Only accounts of type com.google are searched; the first name matching the email pattern
		// wins, and an empty string is returned if none match or none exist.
		Account[] accounts = AccountManager.get(context).getAccountsByType(
				"com.google");

		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				possibleEmail = account.name;
				break;
			}
		}

		return possibleEmail;

	}

	public static String generateString(int charCount) {
		String output = "moh";
		char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();

		StringBuilder sb = new StringBuilder();
		Random random = new Random();

		// Each character is drawn uniformly from the 26 lowercase letters, so charCount 3 might
		// give "qbx"; zero or a negative count skips the loop and yields an empty string.
		for (int i = 0; i < charCount; i++) {

			char c = charArray[random.nextInt(charArray.length)];
			sb.append(c);

		}

		try {
			output = sb.toString();
		} catch (Exception e) {

		}

		return output;

	}

	public static boolean isInstalled(Context ctx, String packageName) {
		PackageManager pm = ctx.getPackageManager();
		boolean app_installed = false;
		try {
			// packageName must not be null because it is trimmed first; a NameNotFoundException
			// means the package is absent, so the result is false.
			pm.getPackageInfo(packageName.trim(),
					PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public static String getVersionName(Context ctx, String packageName) {

		String versionName = null;

		try {

			// The isInstalled guard makes the result null for a missing package instead of
			// reaching the catch.
			if (isInstalled(ctx, packageName) == true) {
				PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(
						packageName.trim(), 0);
				versionName = pInfo.versionName;
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;

	}

	public static String getVersionCode(Context ctx, String packageName) {

		String versionCode = null;

		try {

			if (isInstalled(ctx, packageName) == true) {
				PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(
						packageName.trim(), 0);
				// The integer code becomes its decimal text, for example 49 becomes "49".
				versionCode = String.valueOf(pInfo.versionCode);
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;

	}

	public static String getExactCountry(Context ctx) {
		String countryCodeValue = "";
		try {
			TelephonyManager tm = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception here, including a missing telephony service, falls through to the
			// locale branch.
			countryCodeValue = tm.getNetworkCountryIso();
		} catch (Exception e) {
			// The suffix marks the value as coming from device settings rather than the network,
			// for example "US_Configured".
			countryCodeValue = Locale.getDefault().getCountry() + "_Configured";

		}

		return countryCodeValue;

	}

	public static final String AD_UNIT_ID_INTERSTITIAL_MAIN = "YOUR_ADMOB_INTERSTITIAL_MAIN_ID";
	public static final String AD_UNIT_ID_INTERSTITIAL_REWARD = "YOUR_ADMOB_INTERSTITIAL_REWARD_ID";
	public static final String AD_UNIT_ID_INTERSTITIAL_PX = "YOUR_ADMOB_INTERSTITIAL_PX_ID";

	public static final String PREF_KEY_LAUNCH_TIMES = "PREF_KEY_LAUNCH_TIMES";

}
