package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firebase's FirebaseMessaging: keeps the subscribed topics. */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topics subscribed to, in order. */
    public final Set<String> topics = new LinkedHashSet<String>();

    private FirebaseMessaging() {
    }

    /** The one instance. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribe to a topic ("/topics/" prefix optional). */
    public synchronized void subscribeToTopic(String topic) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        // Any string, even null, is added; the real call rejects invalid topic names.
        topics.add(topic);
    }
}
