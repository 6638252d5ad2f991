package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp: initializeApp(context) initialises the one app. */
public final class FirebaseApp {
    private static FirebaseApp instance;

    /** The application context the app was initialised with. */
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Initialise (once) and return the app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
