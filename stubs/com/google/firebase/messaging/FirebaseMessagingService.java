package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase's FirebaseMessagingService: override the two callbacks. */
public class FirebaseMessagingService extends Service {

    /**
     * Gives null, so no client can bind; Firebase's own service returns a binder here.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
