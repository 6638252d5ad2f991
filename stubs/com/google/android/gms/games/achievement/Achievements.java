package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Google Play games services' Achievements: keeps unlocked ids in memory. */
public class Achievements {
    /** The ids unlocked so far, in unlock order. */
    public final Set<String> unlocked = new LinkedHashSet<String>();

    /**
     * The client goes unused, so unlocks are kept even when signed out.
     */
    public synchronized void unlock(GoogleApiClient client, String achievementId) {
        unlocked.add(achievementId);
    }
}
