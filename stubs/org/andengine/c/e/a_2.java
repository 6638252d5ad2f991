package org.andengine.c.e;

/**
 * Stand-in for the AndEngine engine's AnimatedSprite (shrunk names): a sprite that steps through
 * the tiles of its tiled region while animating, as its scene updates.
 */
public class a_2 extends d {
    private final int tileCount;
    private boolean animating;
    private long frameMillis;
    private float frameElapsedMillis;
    private int currentTile;

    public a_2(float x, float y, float width, float height,
            org.andengine.opengl.c.c.f tiledTextureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
        this.tileCount = tiledTextureRegion == null
                ? 1 : Math.max(1, tiledTextureRegion.getTileCount());
    }

    /** animate: from the first tile, this many milliseconds a tile, looping. */
    public void a(long frameDurationMillis) {
        frameMillis = frameDurationMillis;
        frameElapsedMillis = 0f;
        currentTile = 0;
        animating = true;
    }

    /** stopAnimation: stays on the current tile. */
    public void A() {
        animating = false;
    }

    public boolean isAnimationRunning() {
        return animating;
    }

    public int getCurrentTileIndex() {
        return currentTile;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        super.onUpdate(secondsElapsed);
        if (!animating || frameMillis <= 0) {
            return;
        }
        frameElapsedMillis += secondsElapsed * 1000f;
        while (frameElapsedMillis >= frameMillis) {
            frameElapsedMillis -= frameMillis;
            currentTile = (currentTile + 1) % tileCount;
        }
    }
}
