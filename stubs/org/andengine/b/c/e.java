package org.andengine.b.c;

/** Stand-in for the AndEngine engine's ScreenOrientation (shrunk names). */
public enum e {
    /**
     * The engine's ScreenOrientation also has landscape and sensor values.
     */
    PORTRAIT_FIXED
}
