/*
 * Keeps one bird sprite for the scene, picked from three forms by a bird index, and computes its
 * vertical position and rotation each frame. loadTextures must run first to fill the static
 * regions and jumpSound. The constructor or switchLevel then builds the sprite for index 1 to 3
 * and stores it in both its formSprite field and currentSprite. The sprite fields are static, so
 * every Bird instance shares them, and each build first passes all three old sprites to scene.c.
 * jump resets the vertical state, advance applies it, and hover oscillates around originY.
 */
package com.solnoza.happybird;

import android.content.Context;

import java.io.IOException;

import org.andengine.c.b_2;
import org.andengine.c.e.a_2;

public class Bird {

    public static org.andengine.opengl.c.a.a.c formAtlas1,
            formAtlas2, formAtlas3;

    public static org.andengine.opengl.c.c.f formRegion1, formRegion2, formRegion3;

    /**
     * Static, so these outlive any single Bird. currentSprite is the sprite that advance, hover
     * and resetPosition act on, and it keeps its old value when a build gets an index outside 1 to
     * 3.
     */
    private static a_2 formSprite1 = null, formSprite2 = null, formSprite3 = null, currentSprite;
    /**
     * The point at which hover restarts wingPhase.
     */
    private static float TWO_PI = (float) (Math.PI * 2);

    /**
     * Added to the position on each advance and capped at 12 there; jump sets it to -7.
     */
    protected float velocityY;
    /**
     * Rises by 0.04 on every advance with no upper limit, and jump sets it back to 0, so a fall
     * speeds up the longer it lasts.
     */
    protected float acceleration = 0.04f;
    /**
     * advance keeps this between -20 and 90, and resetPosition sets it to 0.
     */
    protected float rotation = -20.0f;

    // Used for hovering
    private float wingPhase = 0.0f;

    /**
     * Set once in the constructor: resetPosition returns to this point and hover oscillates around
     * originY.
     */
    private float originY;
    private float originX;

    private static org.andengine.a.c.a_2 jumpSound;

    public Bird(Context context, float originX, float originY, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {

        this.originX = originX;
        this.originY = originY;


        // For index 1 to 3, passes all three current static sprites to scene.c before replacing
        // one; they are null before the first build. Any other stored index builds nothing and
        // leaves currentSprite as it was, which is null if nothing was built before.
        switch (GameStorage.getCurrentBirdIndex(context)) {
            case 1:
                scene.c(formSprite1);
                scene.c(formSprite2);
                scene.c(formSprite3);
                formSprite1 = new a_2(this.originX, this.originY,
                        69.266f, 51.600002f,
                        formRegion1, vbo);
                formSprite1.a(200L);
                formSprite1.a(2);
                scene.b((b_2) formSprite1);
                currentSprite = formSprite1;
                break;
            case 2:
                scene.c(formSprite1);
                scene.c(formSprite2);
                scene.c(formSprite3);
                formSprite2 = new a_2(this.originX, this.originY,
                        68.850006f, 68.850006f,
                        formRegion2, vbo);
                formSprite2.a(200L);
                formSprite2.a(2);
                scene.b((b_2) formSprite2);
                currentSprite = formSprite2;
                break;
            case 3:
                scene.c(formSprite1);
                scene.c(formSprite2);
                scene.c(formSprite3);
                formSprite3 = new a_2(this.originX, this.originY,
                        68.850006f, 59.4f, formRegion3, vbo);
                formSprite3.a(200L);
                formSprite3.a(2);
                scene.b((b_2) formSprite3);
                currentSprite = formSprite3;
                break;
            default:
                break;
        }
    }

    /**
     * Same build steps as the constructor, but for an explicit birdIndex and at 0,0 instead of the
     * origin; engine is not read. resetPosition later picks the sprite by the stored index, so if
     * birdIndex differs from that index, currentSprite switches back to the stored index's sprite.
     */
    public static void switchLevel(org.andengine.e.a.c engine, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene, int birdIndex) {

        switch (birdIndex) {
            case 1:
                scene.c(formSprite1);
                scene.c(formSprite3);
                scene.c(formSprite2);
                formSprite1 = new a_2(0f, 0f,
                        69.266f, 51.600002f,
                        formRegion1, vbo);
                formSprite1.a(200L);
                formSprite1.a(2);
                scene.b((b_2) formSprite1);
                currentSprite = formSprite1;
                break;
            case 2:
                scene.c(formSprite1);
                scene.c(formSprite3);
                scene.c(formSprite2);
                formSprite2 = new a_2(0f, 0f,
                        68.850006f, 68.850006f,
                        formRegion2, vbo);
                formSprite2.a(200L);
                formSprite2.a(2);
                scene.b((b_2) formSprite2);
                currentSprite = formSprite2;
                break;
            case 3:
                scene.c(formSprite1);
                scene.c(formSprite3);
                scene.c(formSprite2);
                formSprite3 = new a_2(0f, 0f,
                        68.850006f, 59.4f, formRegion3, vbo);
                formSprite3.a(200L);
                formSprite3.a(2);
                scene.b((b_2) formSprite3);
                currentSprite = formSprite3;
                break;
            default:
                break;
        }
    }

    /**
     * Each of the three atlases is built, given its sheet and passed to f(). A failure is printed,
     * f() is skipped for that atlas, and the next atlas still loads. If jump.ogg fails, the
     * IOException goes to org.andengine.f.e.a.a and jumpSound keeps its previous value, which is
     * null on the first run; jump calls d() on it.
     */
    public static void loadTextures(org.andengine.e.a.c engine) {
        formAtlas1 = new org.andengine.opengl.c.a.a.c(engine.x(), 1039, 258, org.andengine.opengl.c.f.a);
        formRegion1 = org.andengine.opengl.c.a.a.b.a(formAtlas1, engine, "birdmap1.png", 3, 1);
        try {
            formAtlas1.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            formAtlas1.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a eat) {
            eat.printStackTrace();
        }

        formAtlas2 = new org.andengine.opengl.c.a.a.c(engine.x(), 1024, 256, org.andengine.opengl.c.f.a);
        formRegion2 = org.andengine.opengl.c.a.a.b.a(formAtlas2, engine, "birdmap2.png", 4, 1);
        try {
            formAtlas2.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            formAtlas2.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a eat) {
            eat.printStackTrace();
        }

        formAtlas3 = new org.andengine.opengl.c.a.a.c(engine.x(), 768, 230, org.andengine.opengl.c.f.a);
        formRegion3 = org.andengine.opengl.c.a.a.b.a(formAtlas3, engine, "birdmap3.png", 3, 1);
        try {
            formAtlas3.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
            formAtlas3.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a eat) {
            eat.printStackTrace();
        }

        try {
            jumpSound = org.andengine.a.c.b.a(engine.z(), engine, "jump.ogg");
        } catch (IOException ex) {
            org.andengine.f.e.a.a(ex);
        }
    }

    /**
     * Reselects currentSprite by the stored index. getSprite returns null for an index outside 1
     * to 3, and then the next line throws NullPointerException.
     */
    public void resetPosition(Context context) {
        // Put the bird back at its origin
        currentSprite = getSprite(context);
        currentSprite.a(200L);
        currentSprite.c(originY);
        currentSprite.b(originX);
        // Starting from 0, advance subtracts 15 on its first call and reaches the -20 floor on its
        // second.
        rotation = 0;
        currentSprite.d(rotation);
    }

    public float advance() {
        //gravity
        float posY = Math.min(Math.max(currentSprite.g() + velocityY, 0), 601);
        currentSprite.c(posY);
        // Applying gravity
        acceleration += .04f;
        velocityY += acceleration;

        // After n calls from a jump, velocityY is -7 + 0.02·n·(n+1). It reaches 7.04 at n = 26 and
        // is held at this cap of 12 from n = 31.
        velocityY = Math.min(velocityY, 12);

        // Rotating sprite
        if (velocityY <= 7) {
            rotation -= 15;
        } else {
            rotation += 4;
        }

        // While velocityY is at most 7, each call subtracts 15, so after a jump the angle reaches
        // -20 within two calls. Above 7 each call adds 4, which takes 28 calls to go from -20 to
        // the 90 ceiling.
        rotation = Math.max(rotation, -20);
        rotation = Math.min(rotation, 90);
        currentSprite.d(rotation);

        return posY;
    }

    /**
     * Replaces any fall speed that has built up; velocityY -7 and acceleration 0 restart the climb
     * traced in advance.
     */
    public void jump() {
        velocityY = -7.0f;
        acceleration = 0.0f;
        jumpSound.d();
    }

    public void hover() {
        // wingPhase steps by 0.13 per call and restarts at 0 once it passes 2π, which happens on
        // about the 49th call (0.13 × 49 ≈ 6.37). posY stays within 7 of originY.
        wingPhase += 0.13f;
        if (wingPhase > TWO_PI) {
            wingPhase = 0.0f;
        }

        float posY = originY + (float) (7.0 * Math.sin(wingPhase));

        currentSprite.c(posY);
    }

    /**
     * Maps stored index 1, 2 or 3 to formSprite1, 2 or 3. Any other index returns null, and so
     * does an index whose sprite has not been built yet.
     */
    public a_2 getSprite(Context context) {
        a_2 sprite = null;

        switch (GameStorage.getCurrentBirdIndex(context)) {
            case 1:
                sprite = formSprite1;
                break;
            case 2:
                sprite = formSprite2;
                break;
            case 3:
                sprite = formSprite3;
        }
        return sprite;
    }

}
