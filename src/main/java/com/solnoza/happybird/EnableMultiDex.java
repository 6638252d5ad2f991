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

    private static EnableMultiDex constructedInstance;
    public static EnableMultiDex instance;

    public static Context appContext;

    public EnableMultiDex() {
        constructedInstance = this;
    }

    /**
     * Returns instance, which stays null until onCreate runs. The constructor only sets
     * constructedInstance.
     */
    public static EnableMultiDex getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        // initialize throws on a second call, so this must remain the only call and must come
        // before any getInstance.
        TrackerManager.initialize(this);
        TrackerManager.getInstance().getTracker(TrackerManager.TrackerTarget.APP);
        OneAudience.init(this, "YOUR_ONEAUDIENCE_APP_KEY");

    }

    synchronized public Tracker getTracker() {
        return TrackerManager.getInstance().getTracker(TrackerManager.TrackerTarget.APP);
    }

    public void trackScreen(String screenName) {
        Tracker tracker = getTracker();
        // The screen name stays set on the shared tracker, so later hits also carry it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }
}
