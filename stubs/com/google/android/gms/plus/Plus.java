package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/** Stand-in for Google+ sign-in's Plus entry point (shrunk names). */
public final class Plus {
    /** The Plus API. */
    public static final Api c = new Api("Plus.API");
    /** The login scope. */
    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");

    private Plus() {
    }
}
