package org.andengine.a.c;

/** Stand-in for the AndEngine engine's Sound (shrunk names): plays nothing, counts its plays. */
public class a_2 {
    private int playCount;

    /** play. */
    public void d() {
        playCount++;
    }

    /** How many times d() (play) has been called on this sound. */
    public int getPlayCount() {
        return playCount;
    }
}
