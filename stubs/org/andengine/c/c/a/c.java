package org.andengine.c.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndEngine engine's ParallaxBackground (shrunk names): draws nothing; keeps its
 * colour, parallax value and entities. The scene calls a(float) on each update while the
 * background is enabled.
 */
public class c {
    private final float red;
    private final float green;
    private final float blue;
    private final List<a> parallaxEntities = new ArrayList<a>();
    private float parallaxValue;

    public c(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** onUpdate. */
    public void a(float secondsElapsed) {
    }

    /** setParallaxValue. */
    public void b(float parallaxValue) {
        this.parallaxValue = parallaxValue;
    }

    /** attachParallaxEntity. */
    public void a(a parallaxEntity) {
        parallaxEntities.add(parallaxEntity);
    }

    /** Stand-in for ParallaxBackground.ParallaxEntity: an entity and its scroll factor. */
    public static class a {
        private final float parallaxFactor;
        private final org.andengine.c.b_2 entity;

        public a(float parallaxFactor, org.andengine.c.b_2 entity) {
            this.parallaxFactor = parallaxFactor;
            this.entity = entity;
        }
    }
}
