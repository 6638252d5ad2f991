package com.oneaudience.sdk;

import android.content.Context;

/** Stand-in for the OneAudience SDK: init does nothing. */
public final class OneAudience {
    private OneAudience() {
    }

    public static void init(Context context, String appKey) {
    }
}
