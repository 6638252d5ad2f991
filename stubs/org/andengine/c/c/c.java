package org.andengine.c.c;

/** Stand-in for the AndEngine engine's IOnSceneTouchListener (shrunk names). */
public interface c {
    /** onSceneTouchEvent: gets the touches no touch area took. */
    boolean a(e scene, org.andengine.d.b.a_2 event);
}
