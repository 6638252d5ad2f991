package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Play games services' Leaderboards: keeps submitted scores in memory. */
public class Leaderboards {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    /** Every submitted score, in order, by leaderboard id. */
    public final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();

    /**
     * Every call is kept, lower scores too, and the client goes unused; the real service keeps
     * only each player's best.
     */
    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        List<Long> list = scores.get(leaderboardId);
        if (list == null) {
            list = new ArrayList<Long>();
            scores.put(leaderboardId, list);
        }
        list.add(score);
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }
}
