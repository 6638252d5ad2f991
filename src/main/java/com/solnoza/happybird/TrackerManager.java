package com.solnoza.happybird;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class TrackerManager {

    private static TrackerManager instance;

    /**
     * Must be called exactly once, before getInstance2. A second call throws
     * IllegalStateException.
     */
    public static synchronized void initialize2(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new TrackerManager(context);
    }

    public static synchronized TrackerManager getInstance2() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Context context;
    private final Map<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();

    private TrackerManager(Context context) {
        // Only the application context is kept, never the Activity or Service passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Each tracker is built on first request and cached, so every caller gets the same Tracker for
     * a target.
     */
    public synchronized Tracker getTracker(TrackerTarget trackerId) {
        if (!trackers.containsKey(trackerId)) {
            switch (trackerId) {
                case APP:
                    Tracker t = GoogleAnalytics.getInstance(this.context).newTracker(R.xml.app_tracker);
                    trackers.put(trackerId, t);
                    break;
                // Reached only if a TrackerTarget constant is added without a case here.
                default :
                    throw new IllegalArgumentException("Unhandled analytics target " + trackerId);
            }
        }

        return trackers.get(trackerId);
    }

    public enum TrackerTarget {
        APP
    }
}
