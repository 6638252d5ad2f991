package org.andengine.b.c;

/** Stand-in for the AndEngine engine's AudioOptions (the name is the stand-in's own). */
public class a_2 {
    private boolean needsSound;
    private boolean needsMusic;

    /** setNeedsSound. */
    public a_2 a(boolean needsSound) {
        this.needsSound = needsSound;
        return this;
    }

    /** setNeedsMusic. */
    public a_2 b(boolean needsMusic) {
        this.needsMusic = needsMusic;
        return this;
    }
}
