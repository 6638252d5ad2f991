package org.andengine.c.a;

/** Stand-in for the AndEngine engine's ScaleModifier (shrunk names). */
public class g extends b {
    public g(float seconds, float fromScale, float toScale) {
        super(seconds, fromScale, toScale, null);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.e(value);
    }
}
