/*
 * Holds one process-wide set of analytics trackers, created lazily and cached per TrackerTarget.
 * initialize must run before getInstance, which otherwise throws IllegalStateException. getTracker
 * builds the APP tracker from R.xml.app_tracker on its first request and returns the same Tracker
 * on later requests. initialize and getInstance synchronize on the class, and getTracker
 * synchronizes on the instance.
 */
package com.solnoza.happybird;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class TrackerManager {

    private static TrackerManager instance;

    /**
     * Must be called exactly once, before getInstance. A second call throws
     * IllegalStateException.
     */
    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new TrackerManager(context);
    }

    public static synchronized TrackerManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Context context;
    private final Map<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();

    private TrackerManager(Context context) {
        // Keeps the application context rather than the caller's, so holding it for the life of
        // the process does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public synchronized Tracker getTracker(TrackerTarget target) {
        if (!trackers.containsKey(target)) {
            switch (target) {
                case APP:
                    Tracker tracker = GoogleAnalytics.getInstance(this.context).newTracker(R.xml.app_tracker);
                    trackers.put(target, tracker);
                    break;
                default :
                    // Reached only if TrackerTarget gains a constant with no case here; with APP
                    // as the only constant, it cannot happen.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }

        return trackers.get(target);
    }

    public enum TrackerTarget {
        APP
    }
}
