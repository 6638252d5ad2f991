package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's RemoteMessage: a push message's data. */
public class RemoteMessage {
    private final Map<String, String> data;

    /**
     * Built from a Map here, while Firebase builds its messages from a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? new HashMap<String, String>(data) : new HashMap<String, String>();
    }

    public Map<String, String> getData() {
        return data;
    }
}
