package com.google.android.gms.games;

/** Stand-in for Google Play games services' Player. */
public class Player {
    private final String displayName;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
