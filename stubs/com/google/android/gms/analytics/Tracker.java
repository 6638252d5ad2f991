package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker: keeps the screen name it is set to and, in order,
 * every hit sent. A sent hit is the built map plus "&cd", the screen name set at the time.
 */
public class Tracker {
    public static final String SCREEN_NAME = "&cd";

    private final int configResId;
    private String screenName;
    /** Every hit sent, oldest first. */
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Not in the real Tracker, which reads the name back with get(SCREEN_NAME).
     */
    public synchronized String getScreenName() {
        return screenName;
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        if (screenName != null && !hit.containsKey(SCREEN_NAME)) {
            hit.put(SCREEN_NAME, screenName);
        }
        hits.add(hit);
    }
}
