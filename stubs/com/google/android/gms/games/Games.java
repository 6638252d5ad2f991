package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

/** Stand-in for Google Play games services' Games entry point (shrunk names). */
public final class Games {
    /** The games scope. */
    public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
    /** The games API. */
    public static final Api c = new Api("Games.API");
    /** Achievements. */
    public static final Achievements g = new Achievements();
    /** Leaderboards. */
    public static final Leaderboards j = new Leaderboards();
    /** Players. */
    public static final Players o = new Players();

    private Games() {
    }
}
