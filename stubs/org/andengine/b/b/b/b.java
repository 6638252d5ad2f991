package org.andengine.b.b.b;

/**
 * Stand-in for the AndEngine engine's TimerHandler (shrunk names): an update handler a scene
 * registers; calls back each time its seconds have passed, or only once without autoReset.
 */
public class b {
    private final float seconds;
    private final boolean autoReset;
    private final a callback;
    private float elapsed;
    private boolean fired;

    public b(float seconds, boolean autoReset, a callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    /** Advances the timer; the scene calls it on each of its updates. */
    public void onUpdate(float secondsElapsed) {
        if (fired) {
            return;
        }
        elapsed += secondsElapsed;
        // This gives at most one callback an update, while TimerHandler with autoReset loops, one
        // callback per whole period passed.
        if (elapsed >= seconds) {
            elapsed -= seconds;
            fired = !autoReset;
            callback.a(this);
        }
    }
}
