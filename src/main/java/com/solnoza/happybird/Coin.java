/*
 * Creates coin sprites from one shared region. Coin.loadTextures must run before any constructor,
 * because each Coin builds its 50.4 by 50.4 sprite from coinRegion and passes it to scene.b right
 * away. getSprite exposes that sprite for callers to move and hit-test.
 */
package com.solnoza.happybird;

import org.andengine.c.b_2;
import org.andengine.c.e.a_2;

public class Coin {

    private static org.andengine.opengl.c.a.a.c coinAtlas;

    private static org.andengine.opengl.c.c.f coinRegion;

    private a_2 sprite;

    /**
     * Starting point only; these are not updated afterwards.
     */
    private float posX;
    private float posY;

    /**
     * Builds a 441 by 63 atlas and takes coinRegion from coins.png with arguments 7 and 1. If
     * a(...) throws, the error is printed, f() is skipped and the method returns normally.
     */
    public static void loadTextures(org.andengine.e.a.c engine) {
        // Creating the sprite texture
        coinAtlas = new org.andengine.opengl.c.a.a.c(engine.x(), 441, 63,
                org.andengine.opengl.c.f.b);

        coinRegion = org.andengine.opengl.c.a.a.b.a(coinAtlas, engine, "coins.png", 7,1);

        try {
            coinAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            coinAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a e) {
            e.printStackTrace();
        }
    }

    public Coin(float x, float y, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {
        posX = x;
        posY = y;
        sprite = new a_2(posX, posY, 50.4f, 50.4f, coinRegion, vbo);
        sprite.a(190L);
        scene.b((b_2) sprite);
    }

    public a_2 getSprite() {
        return sprite;
    }

}
