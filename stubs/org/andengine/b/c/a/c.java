package org.andengine.b.c.a;

/** Stand-in for the AndEngine engine's RatioResolutionPolicy (shrunk names): keeps the ratio. */
public class c {
    private final float ratio;

    public c(float width, float height) {
        this.ratio = width / height;
    }
}
