/*
 * Stores the best score, coin count, two unlock flags, a just-unlocked flag and a bird index in
 * one private SharedPreferences file named after the package plus ".score", and launches a share
 * chooser for the best score. Each accessor opens that file by name on every call, and each writer
 * uses commit(), which writes synchronously. shareScore builds its text from string resources and
 * adds an explicit intent for each recognised installed image/jpeg SEND target. It calls
 * getAssetFile when one target should get a copied file instead of the content URI.
 */
package com.solnoza.happybird;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GameStorage {

	/**
	 * Returns 0 when no best score has been saved yet.
	 */
	public static int getBestScore(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		return prefs.getInt("bestscore", 0);
	}

	public static int getCoinsCount(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		// A first run reads 100 coins, the default when the key is absent.
		return prefs.getInt("coinsCount", 100);
	}


	/**
	 * Writes only on a strictly higher score: with 12 stored, 12 changes nothing and 13 replaces
	 * it.
	 */
	public static void saveBestScore(Context context, int newBestScore) {
		int bestScore = getBestScore(context);

		if(newBestScore > bestScore) {
			SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
			SharedPreferences.Editor e = scorePref.edit();
			e.putInt("bestscore", newBestScore);
			e.commit();
		}
	}

	/**
	 * Overwrites unconditionally with no range check, so the caller computes the new total.
	 */
	public static void saveCoinsCount(Context context, int count) {
		SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = scorePref.edit();
		e.putInt("coinsCount", count);
		e.commit();
	}

	public static boolean isCharacter1Unlocked(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		// False until unlockCharacter1 runs; nothing in this class resets it to false.
		return prefs.getBoolean("isCharacter1Unlocked", false);
	}

	public static void unlockCharacter1(Context context) {
		SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = scorePref.edit();
		e.putBoolean("isCharacter1Unlocked", true);
		e.commit();
	}

	public static boolean isCharacter2Unlocked(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		return prefs.getBoolean("isCharacter2Unlocked", false);
	}

	public static void unlockCharacter2(Context context) {
		SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = scorePref.edit();
		e.putBoolean("isCharacter2Unlocked", true);
		e.commit();
	}

	/**
	 * Unlike the unlock setters, this can clear the flag as well as set it.
	 */
	public static void setNewCharacterJustUnlocked(Context context, boolean newlyUnlocked) {
		SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = scorePref.edit();
		e.putBoolean("isNewCharacterJustUnlocked", newlyUnlocked);
		e.commit();
	}

	public static boolean isNewCharacterJustUnlocked(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		return prefs.getBoolean("isNewCharacterJustUnlocked", false);
	}

	public static int getCurrentBirdIndex(Context context) {
		SharedPreferences prefs =  context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		// Defaults to 1, not 0, when no index has been stored.
		return prefs.getInt("currentBirdIndex", 1);
	}

	public static void setCurrentBirdIndex(Context context, int index) {
		SharedPreferences scorePref = context.getSharedPreferences(context.getPackageName() + ".score", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = scorePref.edit();
		// Stored as given, with no range check.
		e.putInt("currentBirdIndex", index);
		e.commit();
	}

	/**
	 * Starts a chooser for a generic image/jpeg SEND and adds one explicit intent per matching
	 * installed app, so each of those apps gets its own text and attachment.
	 */
	public static void shareScore(Context context, int bestScore) {
    	Resources resources = context.getResources();
        Intent shareIntent = new Intent();
        // Every intent carrying this content URI also sets FLAG_GRANT_READ_URI_PERMISSION, so the
        // receiving app may read it.
        Uri screenshotUri = Uri.parse("content://" + "com.solnoza.happybird" + "/flappybird.jpg");

        // Both lines build the same text; the first starts shareMsg and the second the shorter
        // twitter message.
        String scoreShareinFacebook = "Best Score : " + String.valueOf(bestScore) + "\n\n";
        String scoreShareMsg = "Best Score : "+ String.valueOf(bestScore)+"\n\n";
		String twitterMentions ="@FlappyBird,@Arcade\n";

    	//share a text first line
        String shareMsg = scoreShareinFacebook +
                resources.getString(R.string.share_hashtag) +
                "\n" +
                resources.getString(R.string.share_msg) +
                "\n" +
                resources.getString(R.string.share_msg_google) +
                "\n" +
                resources.getString(R.string.share_msg_fb);

        // This shorter text goes only to packages whose name contains "twitter". Every other image
        // target gets shareMsg.
        String twitterShareMsg = scoreShareMsg + twitterMentions+
                resources.getString(R.string.share_msg_google) +
                "\nYoutube : https://www.youtube.com/watch?v=MlNk17b3_FU";

    	String shareSubject = resources.getString(R.string.share_title);
    	shareIntent.setAction(Intent.ACTION_SEND);
    	shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    	shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
    	shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);


        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Used only to query which activities accept an image/jpeg SEND; it is never started.
        sendIntent .setType("image/jpeg");


        // Empty chooser title, with shareIntent as the main intent.
        Intent openInChooser = Intent.createChooser(shareIntent,"");

        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // A package containing "android.email" gets no entry of its own; shareIntent is
            // restricted to it instead, and if several match, the last one found is kept.
            if(packageName.contains("android.email")) {
                shareIntent.setPackage(packageName);
            } else if ((packageName.contains("twitter") || packageName.contains("facebook")) ||
            		   (packageName.contains("mms")) ||
            		   (packageName.contains("android.gm")) ||
            		   (packageName.contains("com.outlook")) ||
            		   (packageName.contains("com.whatsapp")) ||
            		   packageName.contains("com.viber.voip")){
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // The explicit component makes this entry open that exact activity.
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share_title));
                // These five get the screenshot stream; the checks run in order, so a name that
                // also matches "twitter" gets twitterShareMsg, and all others get shareMsg.
                if (packageName.contains("twitter") ||
                    packageName.contains("mms") ||
                    packageName.contains("android.gm") ||
                	packageName.contains("com.whatsapp") ||
                	packageName.contains("com.viber.voip")) {
					
					intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    if (packageName.contains("twitter")){
                        intent.putExtra(Intent.EXTRA_TEXT, twitterShareMsg);
                    } else if(packageName.contains("android.gm")) { // If Gmail shows
                        intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
					} else if(packageName.contains("com.whatsapp") || packageName.contains("com.viber.voip")) {
						intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
					}else {
                        intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                    }
                } else if (packageName.contains("facebook")) {
                    String fShareText = resources.getString(R.string.share_link);

					try {
						// The type switches to text/plain and only the share_link string is sent,
						// with no image stream.
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_TEXT, fShareText);
					} catch (Exception e) {
						// Fall back to the Facebook sharer web page
						String sWebLink = "https://www.facebook.com/sharer/sharer.php?u=" + fShareText;
						// Reached only if the try block throws; it starts a view of the sharer
						// page at once, before the chooser opens.
						Intent faceintent = new Intent(Intent.ACTION_VIEW, Uri.parse(sWebLink));
						faceintent.putExtra(Intent.EXTRA_TEXT, fShareText);
						context.startActivity(faceintent);
					}
				} else if (packageName.contains("com.outlook")) {
					// This entry gets a file copied from assets into internal storage, attached
					// through Uri.fromFile rather than the content URI.
					File photoFile = getAssetFile(context, "flappybird.jpg");
					
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photoFile));
					intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
				}
                // Labelled with the app's own label and icon, with its package name as the source
                // package.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }

        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);

        // EXTRA_INITIAL_INTENTS puts these per-app entries in front of the targets the chooser
        // resolves for shareIntent.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

	//Copies the asset of the given fileName into internal storage and returns that File
	public static File getAssetFile(Context context,  String fileName) {
		// Any previous copy is overwritten, since openFileOutput uses MODE_PRIVATE without append.
		// Failures are printed and logged rather than thrown, and a File for the same path is
		// returned either way.
		FileOutputStream outputStream = null;

		try {
			outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.v("", "FileNotFoundException: " + e.getMessage());
		}

		AssetManager assetManager = context.getAssets();
		try {
			InputStream inputStream = assetManager.open(fileName);

			byte[] buffer = new byte[1024];
			int size = 0;
			// read returns -1 at end of stream, so the > 0 test ends the loop, and only size bytes
			// are written per pass; a 2500-byte asset copies as 1024, 1024 and 452.
			while ((size = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, size);
			}

			outputStream.close();
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.v("", "IOException: " + e.getMessage());
		}

		// getFilesDir is the directory openFileOutput writes into, so this File names the copy
		// made above.
		String filePath = context.getApplicationContext().getFilesDir().getAbsolutePath();
		return new File(filePath, fileName);
	}
}
