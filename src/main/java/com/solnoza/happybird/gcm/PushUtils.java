/*
 * Static helpers shared by the push code: server endpoint URLs, the first Google account email,
 * random letters, installed-package and version lookups, and the network country. Every member is
 * static and takes any Context it needs as an argument, so nothing depends on an instance of this
 * class.
 */
package com.solnoza.happybird.gcm;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public final class PushUtils extends Activity {
	

	/**
	 * Each endpoint is built once at class load from a computed prefix plus a fixed script path;
	 * insertLogUrl serves PushNotifRouterActivity and registerUrl serves RegisterDeviceTask.
	 */
	public static final String insertLogUrl = new StringBuilder("".trim()).reverse().toString()
			+ "/fcm_server_php/happy_bird_pro/gcm_log_happy_bird_pro/insert_log.php";

	public static final String registerUrl = new StringBuilder("".trim()).reverse().toString()
			+ "/fcm_server_php/happy_bird_pro/fcm_register.php";

	public static final String insertPushLogUrl = new StringBuilder("".trim()).reverse().toString()
			+ "/fcm_server_php/happy_bird_pro/fcm_log_happy_bird_pro/insert_push_log.php";


    /**
     * Returns the name of the first com.google account that looks like an email address, or an
     * empty string, not null, when none does.
     */
    public static String getAccountEmail(Context context) {

        String userEmail = "";

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {

            	userEmail = account.name;
                break;
            }
        }

        return userEmail;
    }
	
    /**
     * Draws each of length letters uniformly from a to z, so randomLetters(3) gives three
     * lowercase letters; zero or a negative length gives an empty string.
     */
    public static String randomLetters(int length) {
    	String str = "";
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();

        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        try {
			str = sb.toString();
		} catch (Exception e) {
			str = "";
		}
        
        return str;
    }

	
	
   /**
    * True unless getPackageInfo throws NameNotFoundException for the trimmed name; a null name
    * throws from trim.
    */
   public  static boolean isPackageInstalled(Context context, String packagename) {
        
        boolean found = true;
        
       final PackageManager pm = context.getPackageManager();
        
        try {
          pm.getPackageInfo(packagename.trim(),PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
          found = false;
        }

        return found;
    }
   
  
   /**
    * Null when the package is not installed; a package removed between the check and the lookup is
    * also caught and gives null.
    */
   public static String getAppVersionName(Context context, String packagename) {
		String name = null;
		try {
			boolean isInstalled = PushUtils.isPackageInstalled(context, packagename);
			if(isInstalled){
				name = context.getPackageManager().getPackageInfo(
						packagename.trim(), 0).versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return name;
	}

    public static String getAppVersionCode(Context context, String packagename) {
        String code = null;
        try {
            boolean isInstalled = PushUtils.isPackageInstalled(context, packagename);
            if(isInstalled){
                // The int versionCode becomes its decimal text, e.g. 12 becomes "12".
                code = String.valueOf(context.getPackageManager().getPackageInfo(
                        packagename.trim(), 0).versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }
   
    
	public static String getNetworkCountryIso(Context context) {
		String iso = null;

		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			iso = tm.getNetworkCountryIso();

		} catch (Exception ex) {
			// Any failure falls back to the default locale's country plus a suffix, e.g.
			// US_Configured for an en_US locale.
			iso = Locale.getDefault().getCountry() + "_Configured";
		}

		return iso;
	}
    

	
	
}
