package com.google.android.gms.analytics;

import android.content.Context;

/** Stand-in for Google Analytics' GoogleAnalytics: hands out trackers that keep their hits. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** The one instance of this process. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A new tracker set up from an XML resource (the resource id is only kept). */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }

    public void dispatchLocalHits() {
        // Hits are kept on their tracker; there is nowhere to send them.
    }
}
