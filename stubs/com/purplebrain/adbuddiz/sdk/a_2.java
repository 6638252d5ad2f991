package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/** Stand-in for the AdBuddiz SDK's entry point (shrunk names): never has an ad ready. */
public final class a_2 {
    private a_2() {
    }

    /** Set the publisher key. */
    public static void a(String publisherKey) {
    }

    /** Cache ads. */
    public static void a(Activity activity) {
    }

    /** Is an ad ready to show: never. */
    public static boolean b(Activity activity) {
        return false;
    }

    /** Show an ad: none is ready. */
    public static void c(Activity activity) {
    }

    /** Stand-in for AdBuddiz's rewarded videos. */
    public static final class a {
        private a() {
        }

        /** Fetch a video. */
        public static void a(Activity activity) {
        }

        /** Is a video ready to show: never. */
        public static boolean b(Activity activity) {
            return false;
        }

        /** Show a video: none is ready. */
        public static void c(Activity activity) {
        }
    }
}
