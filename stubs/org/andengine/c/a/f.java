package org.andengine.c.a;

/** Stand-in for the AndEngine engine's MoveYModifier (shrunk names). */
public class f extends b {
    public f(float seconds, float fromY, float toY, c.a listener) {
        super(seconds, fromY, toY, listener);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.c(value);
    }
}
