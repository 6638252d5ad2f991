package org.andengine.d.b;

import android.view.MotionEvent;

/** Stand-in for the AndEngine engine's TouchEvent (shrunk names): an action at a scene point. */
public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    /**
     * No pointer ID or MotionEvent is kept, unlike TouchEvent.
     */
    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    /** getAction: MotionEvent.ACTION_DOWN, ACTION_MOVE, ACTION_UP or ACTION_CANCEL. */
    public int e() {
        return action;
    }

    /** isActionDown. */
    public boolean f() {
        return action == MotionEvent.ACTION_DOWN;
    }

    /** getX, in scene units. */
    public float b() {
        return x;
    }

    /** getY, in scene units. */
    public float c() {
        return y;
    }
}
