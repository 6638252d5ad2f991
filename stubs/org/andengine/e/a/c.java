package org.andengine.e.a;

/**
 * Stand-in for the AndEngine engine's SimpleBaseGameActivity (shrunk names): the game gives its
 * resources in j() and its scene in k().
 */
public abstract class c extends b {

    /** onCreateResources. */
    protected abstract void j();

    /** onCreateScene. */
    protected abstract org.andengine.c.c.e k();

    @Override
    protected final void onCreateResources() {
        j();
    }

    @Override
    protected final org.andengine.c.c.e onCreateScene() {
        return k();
    }
}
