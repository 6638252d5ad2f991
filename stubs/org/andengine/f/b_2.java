package org.andengine.f;

/** Stand-in for the AndEngine engine's HorizontalAlign (shrunk names). */
public enum b_2 {
    /**
     * The engine's HorizontalAlign also has LEFT and RIGHT.
     */
    CENTER
}
