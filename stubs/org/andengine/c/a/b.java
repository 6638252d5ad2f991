package org.andengine.c.a;

/**
 * Stand-in for the AndEngine engine's single-value span modifiers (the name is the stand-in's
 * own): moves one value of the entity from a start to an end over some seconds. Its first step
 * sets the start value (the step's time counts) and tells the listener it started; later steps
 * move the value along; when the time is up it sets the end value, is finished and tells the
 * listener.
 */
public abstract class b implements c {
    private final float duration;
    private final float from;
    private final float to;
    private final c.a listener;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected b(float duration, float from, float to, c.a listener) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.listener = listener;
    }

    /** Puts the value on the entity. */
    protected abstract void apply(org.andengine.c.a_2 entity, float value);

    @Override
    public float onUpdate(float secondsElapsed, org.andengine.c.b_2 item) {
        if (finished) {
            return 0f;
        }
        org.andengine.c.a_2 entity = (org.andengine.c.a_2) item;
        // The first step keeps the start value though its time counts, while the engine's modifier
        // already sets the value for the time passed on that step.
        boolean firstStep = !started;
        if (firstStep) {
            started = true;
            apply(entity, from);
            if (listener != null) {
                listener.a(this, item);
            }
        }
        float used = Math.max(0f, Math.min(secondsElapsed, duration - elapsed));
        elapsed += used;
        if (elapsed >= duration) {
            apply(entity, to);
            finished = true;
            if (listener != null) {
                listener.b(this, item);
            }
        } else if (!firstStep) {
            apply(entity, from + (to - from) * (elapsed / duration));
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        elapsed = 0f;
        started = false;
        finished = false;
    }
}
