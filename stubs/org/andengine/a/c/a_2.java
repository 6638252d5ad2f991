package org.andengine.a.c;

/** Stand-in for the AndEngine engine's Sound (shrunk names): plays nothing, counts its plays. */
public class a_2 {
    private final String assetPath;
    private int playCount;

    a_2(String assetPath) {
        this.assetPath = assetPath;
    }

    /** play. */
    public void d() {
        playCount++;
    }

    /** How many times d() (play) has been called on this sound. */
    public int getPlayCount() {
        return playCount;
    }

    /** The asset path the sound was made from, base path included (such as "sound/score.ogg"). */
    public String getAssetPath() {
        return assetPath;
    }
}
