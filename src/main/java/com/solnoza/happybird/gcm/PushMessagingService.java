/*
 * Receives Firebase's device token and each push message. onNewToken stores the token and
 * announces it with a local broadcast. onMessageReceived broadcasts the message text locally, then
 * copies the message's routing fields into an intent for PushNotifRouterActivity and posts it as a
 * notification, with a picture when the message names one.
 */
package com.solnoza.happybird.gcm;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoza.happybird.R;

import java.util.Map;

/**
 * Firebase calls this with the device's token and with each push message. The token goes to the
 * "ah_firebase" preferences and MainActivityGinger's receiver registers it; a message is handed on
 * to the receiver and shown as a notification that opens PushNotifRouterActivity.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // commit writes before returning, so the token is already stored when the
        // "registrationComplete" broadcast below goes out.
        getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit()
                .putString("regId", token).commit();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A message without a "message" key still goes on, with null as its text.
        String message = data.get("message");

        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

        Intent intent = new Intent(getApplicationContext(), PushNotifRouterActivity.class);
        intent.putExtra("pushNotifType", data.get("pushNotifType"));
        // typeIndex is only added when present; a value that isn't a whole number makes parseInt
        // throw, and then no notification is shown.
        if (data.get("typeIndex") != null) {
            intent.putExtra("typeIndex", Integer.parseInt(data.get("typeIndex")));
        }
        intent.putExtra("url", data.get("url"));
        intent.putExtra("appId", data.get("appId"));
        intent.putExtra("youtubeId", data.get("youtubeId"));

        // An empty or missing "image" turns the picture flag off, so the plain notification is
        // asked for.
        String imageUrl = data.get("image");
        NotificationHelper.showNotification(getApplicationContext(), !TextUtils.isEmpty(imageUrl),
                R.drawable.ic_launcher, data.get("title"), message, intent, imageUrl, true);
    }
}
