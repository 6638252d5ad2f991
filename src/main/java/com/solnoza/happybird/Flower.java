/*
 * Creates flower sprites from one shared region. Flower.loadTextures must fill flowerRegion once,
 * and each constructor then builds an 84 by 160 sprite at the given point and passes it to
 * scene.b.
 */
package com.solnoza.happybird;

import org.andengine.c.b_2;
import org.andengine.c.e.a_2;

public class Flower {

    private static org.andengine.opengl.c.a.a.c flowerAtlas;

    private static org.andengine.opengl.c.c.f flowerRegion;

    private a_2 sprite;

    private float posX;
    private float posY;

    /**
     * A 420 by 200 atlas holds flower2.png, taken with arguments 4 and 1. If a(...) throws, the
     * error is printed and f() is skipped.
     */
    public static void loadTextures(org.andengine.e.a.c engine) {
        // Creating the sprite texture
        flowerAtlas = new org.andengine.opengl.c.a.a.c(engine.x(), 420, 200, org.andengine.opengl.c.f.b);

        flowerRegion = org.andengine.opengl.c.a.a.b
                .a(flowerAtlas, engine, "flower2.png", 4, 1);

        try {
            flowerAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            flowerAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a e) {
            e.printStackTrace();
        }
    }


    /**
     * flowerRegion must already be set by loadTextures. posX and posY hold only the starting
     * point.
     */
    public Flower(float x, float y, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {
        posX = x;
        posY = y;
        sprite = new a_2(posX, posY, 84.0f, 160.0f, flowerRegion, vbo);
        sprite.a(190L);
        scene.b((b_2) sprite);
    }

    public a_2 getSprite() {
        return sprite;
    }
}
