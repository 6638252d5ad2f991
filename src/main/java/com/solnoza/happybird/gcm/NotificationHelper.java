/*
 * Posts a system notification for a push message and can play a bundled sound after it.
 * showNotification wraps the caller's intent in a PendingIntent, then builds a big-picture
 * notification only when bigPicture is set, the URL passes the length and web-URL checks and the
 * image decodes to a bitmap; every other path builds the inbox-style one. The image download runs
 * on the calling thread, and the two builders post under different fixed ids, so each style
 * replaces only its own earlier notification.
 */
package com.solnoza.happybird.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationHelper {

    private static String logTag = NotificationHelper.class.getSimpleName();

    @SuppressWarnings("deprecation")
    public static void showNotification(Context context, boolean bigPicture, int icon, String title, String message,
                                        Intent intent, String url, boolean sound) {

        // The caller's intent is changed in place: if the target activity is already in the task,
        // the activities above it are closed and that instance gets the intent through onNewIntent
        // instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching PendingIntent made earlier
        // here, so the new extras are used and an older notification still holding the cancelled
        // one no longer opens anything.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        if (bigPicture) {

            if (!TextUtils.isEmpty(url)) {
                // A URL of four characters or fewer, or one that Patterns.WEB_URL does not match,
                // skips the download and falls through to the simple notification.
                if (url != null && url.length() > 4
                        && Patterns.WEB_URL.matcher(url).matches()) {

                    // Blocks until the download ends; null comes back on any I/O error or
                    // undecodable data.
                    Bitmap bitmap = downloadBitmap(url);

                    if (bitmap != null) {
                        buildBigPictureNotification(context, bitmap, icon, title,
                                message, resultPendingIntent);
                    }
                    else{
                        buildSimpleNotification(context, icon, title,
                                message, resultPendingIntent);
                    }

                } else {
                    buildSimpleNotification(context, icon, title, message,
                            resultPendingIntent);
                }
            } else {
                buildSimpleNotification(context, icon, title, message,
                        resultPendingIntent);
            }
        } else {
            buildSimpleNotification(context, icon, title, message,
                    resultPendingIntent);
        }

        if (sound) {
            playSound(context);
        }
    }


    private static void buildSimpleNotification(Context context, int icon, String title,
                                                String message, PendingIntent resultPendingIntent) {

        // Inbox-style notification with the message as its line
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        // setWhen(0L) stamps the notification with time zero instead of the current time,
        // setAutoCancel removes it on tap, and the large icon is decoded from the same drawable id
        // as the small one.
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(icon)
                .setTicker(title).setWhen(0L).setAutoCancel(true).setContentTitle(title)
                .setContentIntent(resultPendingIntent).setStyle(inboxStyle)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentText(message).build();

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id means a new simple notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1703150642, notification);

    }

    private static void buildBigPictureNotification(Context context, Bitmap bitmap, int icon,
                                                    String title, String message, PendingIntent resultPendingIntent) {

        // Big-picture notification showing the downloaded bitmap
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.setBigContentTitle(title);
        // Html.fromHtml strips markup for the expanded summary, while setContentText below uses
        // the raw message.
        style.setSummaryText(Html.fromHtml(message).toString());
        style.bigPicture(bitmap);
        Notification notification = builder.setSmallIcon(icon).setTicker(title).setWhen(0L)
                .setAutoCancel(true).setContentTitle(title).setContentIntent(resultPendingIntent)
                .setStyle(style)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentText(message).build();

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(1703150643, notification);

    }

    /* Downloads a bitmap from the given URL */
    public static Bitmap downloadBitmap(String url) {
        // Returns null when the URL is malformed (MalformedURLException is an IOException), the
        // connection fails or BitmapFactory cannot decode the stream; the finally block
        // disconnects on success and failure alike.
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            URL uri = new URL(url);
            urlConnection = (HttpURLConnection) uri.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream input = urlConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    /* Playing notification sound */
    public static void playSound(Context context) {
        try {
            Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notif1");
            Ringtone ringtone = RingtoneManager.getRingtone(context, alarmSound);
            // The broad catch means a missing raw resource or any playback error is only printed,
            // never reported to the caller.
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Clears notification tray messages
    public static void cancelNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, both fixed ids included.
        notificationManager.cancelAll();
    }

}
