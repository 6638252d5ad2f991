package com.solnoza.happybird;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.oneaudience.sdk.OneAudience;

public class EnableMultiDex extends MultiDexApplication {

    public static final String TAG = EnableMultiDex.class
            .getSimpleName();

    private static EnableMultiDex instance2;
    public static EnableMultiDex instancex;

    public static Context appContext;

    public EnableMultiDex() {
        instance2 = this;
    }

    /**
     * Returns instancex, which stays null until onCreate runs. The constructor only sets
     * instance2.
     */
    public static EnableMultiDex getInstance() {
        return instancex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instancex = this;
        // initialize2 throws on a second call, so this must remain the only call and must come
        // before any getInstance2.
        TrackerManager.initialize2(this);
        TrackerManager.getInstance2().getTracker(TrackerManager.TrackerTarget.APP);
        OneAudience.init(this, "YOUR_ONEAUDIENCE_APP_KEY");

    }

    synchronized public Tracker getTracker() {
        return TrackerManager.getInstance2().getTracker(TrackerManager.TrackerTarget.APP);
    }

    public void trackScreen(String screenName) {
        Tracker tracker = getTracker();
        // The screen name stays set on the shared tracker, so later hits also carry it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }
}
