package org.andengine.f.e;

import android.util.Log;

/** Stand-in for the AndEngine engine's Debug (shrunk names): logs to logcat. */
public final class a {
    private static final String TAG = "AndEngine";

    private a() {
    }

    /** e(Throwable): logs the throwable as an error. */
    public static void a(Throwable throwable) {
        // Always logs, with no check of the debug level that the engine's Debug makes first.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
