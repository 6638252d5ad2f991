/*
 * Builds the same four-part obstacle as PipeObstacle and adds one Coin near the gap and one Flower
 * further along at a fixed height. All of them start from sceneWidth + 200 and scroll moves them
 * together. loadTextures fills only this class's own four regions, so Coin.loadTextures and
 * Flower.loadTextures must also have run before construction. Besides the pipe hit test, the class
 * offers separate coin and flower hit tests, removeCoin for the coin alone, and removeFromScene
 * for all six sprites.
 */
package com.solnoza.happybird;

import org.andengine.c.b_2;
import org.andengine.opengl.c.a.a.a_2;

public class PipeWithBonuses {

    private static org.andengine.opengl.c.c.d pipeUpperRegion, pipeUpperSectionRegion, pipeLowerRegion,
            pipeLowerSectionRegion;

    /**
     * Added only to the lower parts' second arguments, so raising it widens the gap by the same
     * amount. coinY also includes it.
     */
    private static float gapOffset = 20f;//<--to modify the gap size

    /**
     * Because this is static final, it takes MainActivity.sceneWidth as it is when this class is
     * first initialized. coinX and flowerX are both measured from it.
     */
    private static final float pipeX = (MainActivity.sceneWidth + 200.0f);

    /**
     * Public and static, separate from PipeObstacle.pipeGap, so changing one does not change the
     * other.
     */
    public static int pipeGap = 40;
    private float gapY;

    private org.andengine.opengl.d.e vertexBufferManager;
    private org.andengine.c.c.e scene;

    private org.andengine.c.e.d upperPipe, upperPipeSection, lowerPipe,
            lowerPipeSection;

    //the pipe width is 18% of the scene width
    float pipeWidth = MainActivity.sceneWidth * 0.18f;
    float pipeHeight = pipeWidth * 0.46f;
    // Horizontal position of the coin
    private float coinX = pipeX + pipeWidth / 2 - 25.2f;

    /**
     * Starts false, is set only by checkPassed and is never reset.
     */
    boolean passed = false;

    public Coin coin;

    public Flower flower;

    /**
     * The pipe parts use the same arguments as PipeObstacle, so the same layout holds: for y =
     * 300, there are 222 between 219 and 441. Coin and Flower are built after scene.j(), and each
     * passes its sprite to scene.b in its own constructor.
     */
    public PipeWithBonuses(int y, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {
        gapY = y;

        vertexBufferManager = vbo;
        this.scene = scene;

        upperPipe = new org.andengine.c.e.d(pipeX, y - 122, 88, 41, pipeUpperRegion,
                vertexBufferManager);
        upperPipe.a(1);
        scene.b((b_2) upperPipe);

        upperPipeSection = new org.andengine.c.e.d(pipeX + 3, 0, 82, y - 122,
                pipeUpperSectionRegion, vertexBufferManager);
        upperPipeSection.a(1);
        scene.b((b_2) upperPipeSection);

        lowerPipe = new org.andengine.c.e.d(pipeX, y + 122 - 41 + gapOffset + pipeGap,
                88, 41, pipeLowerRegion, vertexBufferManager);
        lowerPipe.a(1);
        scene.b((b_2) lowerPipe);

        lowerPipeSection = new org.andengine.c.e.d(pipeX + 3, y + 122 + gapOffset + pipeGap, 82, 644
                - (y + 122) - 15 - pipeGap,
                pipeLowerSectionRegion, vertexBufferManager);
        lowerPipeSection.a(1);
        scene.b((b_2) lowerPipeSection);

        scene.j();

        // coinX, set in a field initializer from pipeX and pipeWidth, must stay declared after
        // pipeWidth, which it reads. With y = 300 and the defaults, coinY = 300 + 100 + 20 - 50.4
        // = 369.6. If sceneWidth were 480, coinX would be 680 + 43.2 - 25.2 = 698.
        float coinY = y + 100 + gapOffset - 50.4f;
        coin = new Coin(coinX, coinY, vertexBufferManager, scene);

        // flowerX is half a scene width past the pipe, minus 42, and the 489.0 does not depend on
        // y. With a sceneWidth of 480, flowerX = 680 + 240 - 42 = 878.
        float flowerX = pipeX + MainActivity.sceneWidth / 2.0f - 42.0f;
        flower = new Flower(flowerX, 489.0f, vertexBufferManager, scene);
    }

    public static void loadTextures(org.andengine.e.a.c engine) {
        // Creating the upper pipe texture
        a_2 upperPipeAtlas = new a_2(engine.x(),
                130, 60, org.andengine.opengl.c.f.b);
        pipeUpperRegion = org.andengine.opengl.c.a.a.b
                .a(upperPipeAtlas, engine, "pipeupper.png", 0, 0);
        upperPipeAtlas.f();

        // Creating the upper pipe section texture
        a_2 upperSectionAtlas = new a_2(engine.x(),
                120, 1, org.andengine.opengl.c.f.b);
        pipeUpperSectionRegion = org.andengine.opengl.c.a.a.b
                .a(upperSectionAtlas, engine, "pipesectionupper.png", 0, 0);
        upperSectionAtlas.f();

        // Creating the lower pipe texture
        a_2 lowerPipeAtlas = new a_2(engine.x(),
                130, 60, org.andengine.opengl.c.f.b);
        pipeLowerRegion = org.andengine.opengl.c.a.a.b
                .a(lowerPipeAtlas, engine, "pipelower.png", 0, 0);
        lowerPipeAtlas.f();

        // Creating the lower pipe section texture
        a_2 lowerSectionAtlas = new a_2(engine.x(),
                120, 1, org.andengine.opengl.c.f.b);
        pipeLowerSectionRegion = org.andengine.opengl.c.a.a.b
                .a(lowerSectionAtlas, engine, "pipesectionlower.png", 0, 0);
        lowerSectionAtlas.f();

    }

    /**
     * Passes only the coin's sprite to scene.c. coin stays assigned, so scroll, collidesWithCoin
     * and removeFromScene keep reaching the same sprite afterwards.
     */
    public void removeCoin() {
        this.scene.c(coin.getSprite());
    }

    /**
     * The coin and flower sprites get the same c_() minus scrollPos step as the four parts, so
     * they keep their places relative to the pipe.
     */
    public void scroll(float scrollPos) {
        // Update pipes
        upperPipe.a(upperPipe.c_() - scrollPos, upperPipe.g());
        upperPipeSection.a(upperPipeSection.c_() - scrollPos,
                upperPipeSection.g());
        lowerPipe.a(lowerPipe.c_() - scrollPos, lowerPipe.g());
        lowerPipeSection.a(lowerPipeSection.c_() - scrollPos,
                lowerPipeSection.g());
        // Update coin and flower
        coin.getSprite().a(coin.getSprite().c_() - scrollPos, coin.getSprite().g());
        flower.getSprite().a(flower.getSprite().c_() - scrollPos, flower.getSprite().g());
    }

    public boolean isOnScreen() {
        // False once the pipe is far past the left edge of the screen
        return !(upperPipe.c_() < -300);
    }

    /**
     * Same one-time rule as PipeObstacle: true only on the first call where upperPipe's c_() is
     * below birdX - 34.633, and false afterwards.
     */
    public boolean checkPassed(float birdX) {
        if (!passed && upperPipe.c_() < birdX - 34.633f) {
            passed = true;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Covers all six sprites, including the coin's sprite even if removeCoin already passed it to
     * scene.c.
     */
    public void removeFromScene() {
        scene.c(upperPipe);
        scene.c(upperPipeSection);
        scene.c(lowerPipe);
        scene.c(lowerPipeSection);
        scene.c(coin.getSprite());
        scene.c(flower.getSprite());
    }

    /**
     * Short-circuits in the order upper cap, upper column, lower cap, lower column; coin and
     * flower are tested separately.
     */
    public boolean collidesWithPipes(org.andengine.c.e.d bird) {
        if (upperPipe.a(bird) || upperPipeSection.a(bird) ||
                lowerPipe.a(bird) || lowerPipeSection.a(bird)) {
            return true;
        }
        return false;
    }

    public boolean collidesWithCoin(org.andengine.c.e.d bird) {
        return coin.getSprite().a(bird);
    }

    public boolean collidesWithFlower(org.andengine.c.e.d bird) {
        return flower.getSprite().a(bird);
    }

    public Flower getFlower(){
        return flower;
    }
}
