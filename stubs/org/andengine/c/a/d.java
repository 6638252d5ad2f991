package org.andengine.c.a;

/** Stand-in for the AndEngine engine's LoopEntityModifier (shrunk names): repeats for ever. */
public class d implements c {
    private final c modifier;

    /**
     * Only the endless form is offered; AndEngine's LoopEntityModifier also takes a loop count and
     * a loop listener.
     */
    public d(c modifier) {
        this.modifier = modifier;
    }

    @Override
    public float onUpdate(float secondsElapsed, org.andengine.c.b_2 item) {
        float left = secondsElapsed;
        while (left > 0f) {
            float used = modifier.onUpdate(left, item);
            left -= used;
            if (modifier.isFinished()) {
                modifier.reset();
            }
            if (used <= 0f) {
                break;
            }
        }
        return secondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        modifier.reset();
    }
}
