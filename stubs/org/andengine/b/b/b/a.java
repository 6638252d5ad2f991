package org.andengine.b.b.b;

/** Stand-in for the AndEngine engine's ITimerCallback (shrunk names). */
public interface a {
    /** onTimePassed. */
    void a(b timerHandler);
}
