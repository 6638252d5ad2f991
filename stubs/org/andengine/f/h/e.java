package org.andengine.f.h;

/** Stand-in for the AndEngine engine's IModifier (shrunk names). */
public interface e<T> {
    /** Advances by up to secondsElapsed; returns the seconds used. */
    float onUpdate(float secondsElapsed, T item);

    boolean isFinished();

    /** Back to the start, to run again. */
    void reset();
}
