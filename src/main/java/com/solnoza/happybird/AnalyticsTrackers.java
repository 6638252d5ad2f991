package com.solnoza.happybird;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to access Google Analytics trackers throughout the application.
 *
 */
public final class AnalyticsTrackers {

	/**
	 * The set of Google Analytics trackers maintained by this application.
	 */
	public enum Target {
		APP // Tracker used only in this app.
	}

	private static AnalyticsTrackers sInstance;

	/**
	 * Initialize the shared tracker instances with the context of the app in
	 * order to create them.
	 */
	public static synchronized void initialize(Context context) {
		// A second call throws instead of replacing the instance, so trackers already handed out
		// stay the ones in use.
		if (sInstance != null) {
			throw new IllegalStateException(
					"Extra call to initialize analytics trackers");
		}

		sInstance = new AnalyticsTrackers(context);
	}

	/**
	 * Returns the singleton AnalyticsTracker instance. Only valid once
	 * initialize() has been called.
	 */
	public static synchronized AnalyticsTrackers getInstance() {
		if (sInstance == null) {
			throw new IllegalStateException(
					"Call initialize() before getInstance()");
		}

		return sInstance;
	}

	// The context is needed to construct trackers.
	private final Context mContext;

	private final Map<Target, Tracker> mTrackers = new HashMap<Target, Tracker>();

	/**
	 * Only the application context is kept, so the singleton does not hold on to an activity.
	 */
	private AnalyticsTrackers(Context context) {
		// Trackers are built from the application context.
		mContext = context.getApplicationContext();
	}

	public synchronized Tracker get(Target target) {
		// Each tracker is made on first request and cached, one per target. The lock stops two
		// threads from both creating one.
		if (!mTrackers.containsKey(target)) {
			Tracker tracker;
			switch (target) {
			case APP:
				tracker = GoogleAnalytics.getInstance(mContext).newTracker(
						R.xml.app_tracker);
				mTrackers.put(target, tracker);
				break;
			// Only reached if a Target is added without a case here.
			default:
				throw new IllegalArgumentException("Unhandled analytics target "
						+ target);
			}
		}
		return mTrackers.get(target);
	}
}
