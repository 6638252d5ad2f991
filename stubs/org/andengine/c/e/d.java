package org.andengine.c.e;

/**
 * Stand-in for the AndEngine engine's Sprite (shrunk names): an entity drawn from a texture
 * region (nothing is drawn) and a touch area. Hit tests and collisions use the scaled box about
 * the scale centre; rotation is ignored.
 */
public class d extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    /** Sized as the region. */
    public d(float x, float y, org.andengine.opengl.c.c.d textureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, textureRegion.b(), textureRegion.c(), textureRegion, vertexBufferObjectManager);
    }

    public d(float x, float y, float width, float height, org.andengine.opengl.c.c.d textureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        // The region and the manager are dropped and nothing is drawn.
        super(x, y, width, height);
    }

    /** onAreaTouched: the sprite takes no touch unless a subclass says so. */
    @Override
    public boolean a(org.andengine.d.b.a_2 event, float localX, float localY) {
        return false;
    }

    /** collidesWith: the two scaled boxes overlap. */
    public boolean a(d other) {
        // Rotation is ignored here, while the engine's collidesWith compares the shapes'
        // scene-transformed corners, so rotation counts there.
        return boxLeft() < other.boxRight() && other.boxLeft() < boxRight()
                && boxTop() < other.boxBottom() && other.boxTop() < boxBottom();
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        return sceneX >= boxLeft() && sceneX <= boxRight()
                && sceneY >= boxTop() && sceneY <= boxBottom();
    }

    @Override
    public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
        float scale = getScale();
        if (scale == 0f) {
            return new float[] {0f, 0f};
        }
        return new float[] {(sceneX - boxLeft()) / scale, (sceneY - boxTop()) / scale};
    }
}
