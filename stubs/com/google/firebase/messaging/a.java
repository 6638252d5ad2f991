package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firebase's FirebaseMessaging (shrunk names): keeps the subscribed topics. */
public final class a {
    private static a instance;

    /** The topics subscribed to, in order. */
    public final Set<String> topics = new LinkedHashSet<String>();

    private a() {
    }

    /** The one instance. */
    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Subscribe to a topic ("/topics/" prefix optional). */
    public synchronized void a(String topic) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        topics.add(topic);
    }
}
