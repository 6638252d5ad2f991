package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndEngine engine's Entity (the name is the stand-in's own): the base of
 * sprites and texts. Keeps position, size, scale about a scale centre (the entity's centre
 * unless set), rotation, z-index, the scene it is attached to and its entity modifiers, which
 * advance on each update of that scene.
 */
public abstract class a_2 implements b_2 {
    private float x;
    private float y;
    private final float width;
    private final float height;
    private float scale = 1f;
    private float rotation;
    private boolean scaleCenterSet;
    private float scaleCenterX;
    private float scaleCenterY;
    private int zIndex;
    private org.andengine.c.c.e parentScene;
    private final List<org.andengine.c.a.c> modifiers = new ArrayList<org.andengine.c.a.c>();

    protected a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** getX. */
    public float c_() {
        return x;
    }

    /** getY. */
    public float g() {
        return y;
    }

    /** setX. */
    public void b(float x) {
        this.x = x;
    }

    /** setY. */
    public void c(float y) {
        this.y = y;
    }

    /** setPosition. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setZIndex. */
    public void a(int zIndex) {
        this.zIndex = zIndex;
    }

    /** setRotation, in degrees. */
    public void d(float rotation) {
        this.rotation = rotation;
    }

    /** setScale. */
    public void e(float scale) {
        this.scale = scale;
    }

    /** setScaleCenter, in the entity's own units from its top-left corner. */
    public void c(float scaleCenterX, float scaleCenterY) {
        this.scaleCenterX = scaleCenterX;
        this.scaleCenterY = scaleCenterY;
        this.scaleCenterSet = true;
    }

    /** getWidth. */
    public float s() {
        return width;
    }

    /** getHeight. */
    public float t() {
        return height;
    }

    /** getWidthScaled. */
    public float f() {
        return s() * scale;
    }

    /** getHeightScaled. */
    public float u() {
        return t() * scale;
    }

    /** registerEntityModifier. */
    public void a(org.andengine.c.a.c modifier) {
        modifiers.add(modifier);
    }

    public int getZIndex() {
        return zIndex;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    /** The scene this entity is attached to, or null. */
    public org.andengine.c.c.e getParentScene() {
        return parentScene;
    }

    /** Set by the scene on attach and detach. */
    public void setParentScene(org.andengine.c.c.e parentScene) {
        this.parentScene = parentScene;
    }

    /** The scene calls it on each of its updates: advances the modifiers, drops finished ones. */
    public void onUpdate(float secondsElapsed) {
        // Only the modifiers advance here, while the engine's Entity also runs its update handlers
        // and children, and does nothing while ignoring updates.
        for (org.andengine.c.a.c modifier : new ArrayList<org.andengine.c.a.c>(modifiers)) {
            modifier.onUpdate(secondsElapsed, this);
            if (modifier.isFinished()) {
                modifiers.remove(modifier);
            }
        }
    }

    /** Left edge of the scaled box (rotation ignored). */
    protected float boxLeft() {
        return x + scaleCenterX() * (1f - scale);
    }

    /** Top edge of the scaled box (rotation ignored). */
    protected float boxTop() {
        return y + scaleCenterY() * (1f - scale);
    }

    protected float boxRight() {
        return boxLeft() + f();
    }

    protected float boxBottom() {
        return boxTop() + u();
    }

    protected float scaleCenterX() {
        return scaleCenterSet ? scaleCenterX : s() / 2f;
    }

    protected float scaleCenterY() {
        return scaleCenterSet ? scaleCenterY : t() / 2f;
    }
}
