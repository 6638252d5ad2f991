package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp (shrunk names): a(context) initialises the one app. */
public final class b_2 {
    private static b_2 instance;

    /** The application context the app was initialised with. */
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    /** Initialise (once) and return the app. */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
