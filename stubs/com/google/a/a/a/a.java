package com.google.a.a.a;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for the Play games samples' sign-in helper (BaseGameUtils, shrunk name). */
public final class a {
    private a() {
    }

    /**
     * Would start the resolution of a failed connection. Here it starts none: it shows the
     * message and returns false.
     */
    public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result,
                            int requestCode, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // Always false, and the client, result and requestCode go unused.
        return false;
    }
}
