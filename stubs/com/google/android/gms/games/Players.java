package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Google Play games services' Players: the signed-in player. */
public class Players {
    /** The player given to a connected client. */
    public Player currentPlayer = new Player("Player");

    public Player getCurrentPlayer(GoogleApiClient client) {
        return client != null && client.isConnected() ? currentPlayer : null;
    }
}
