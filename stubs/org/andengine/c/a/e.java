package org.andengine.c.a;

/** Stand-in for the AndEngine engine's MoveXModifier (shrunk names). */
public class e extends b {
    public e(float seconds, float fromX, float toX, c.a listener) {
        super(seconds, fromX, toX, listener);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.b(value);
    }
}
