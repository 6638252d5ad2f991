package org.andengine.c.a;

/** Stand-in for the AndEngine engine's SequenceEntityModifier (shrunk names): one after another. */
public class h implements c {
    private final c[] modifiers;
    private int current;
    private boolean finished;

    public h(c... modifiers) {
        this.modifiers = modifiers.clone();
        // An empty sequence is finished at once here, while SequenceModifier throws
        // IllegalArgumentException when given no modifiers.
        this.finished = modifiers.length == 0;
    }

    @Override
    public float onUpdate(float secondsElapsed, org.andengine.c.b_2 item) {
        float left = secondsElapsed;
        while (!finished && left > 0f) {
            c modifier = modifiers[current];
            float used = modifier.onUpdate(left, item);
            left -= used;
            if (modifier.isFinished()) {
                current++;
                finished = current >= modifiers.length;
            } else if (used <= 0f) {
                break;
            }
        }
        return secondsElapsed - left;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        for (c modifier : modifiers) {
            modifier.reset();
        }
        current = 0;
        finished = modifiers.length == 0;
    }
}
