package org.andengine.c.e;

/**
 * Stand-in for the AndEngine engine's AnimatedSprite (shrunk names): a sprite that keeps whether
 * it is animating (nothing is drawn).
 */
public class a_2 extends d {
    private boolean animating;

    public a_2(float x, float y, float width, float height,
            org.andengine.opengl.c.c.f tiledTextureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
    }

    /** animate, this many milliseconds a tile, looping. */
    public void a(long frameDurationMillis) {
        // This only sets the flag: the duration is ignored and no tile advances, as it would in
        // AnimatedSprite.
        animating = true;
    }

    /** stopAnimation. */
    public void A() {
        animating = false;
    }

    public boolean isAnimationRunning() {
        return animating;
    }
}
