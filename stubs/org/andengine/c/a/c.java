package org.andengine.c.a;

/** Stand-in for the AndEngine engine's IEntityModifier (shrunk names). */
public interface c extends org.andengine.f.h.e<org.andengine.c.b_2> {

    /** IEntityModifierListener. */
    interface a {
        /** onModifierStarted. */
        void a(org.andengine.f.h.e<org.andengine.c.b_2> modifier, org.andengine.c.b_2 entity);

        /** onModifierFinished. */
        void b(org.andengine.f.h.e<org.andengine.c.b_2> modifier, org.andengine.c.b_2 entity);
    }
}
