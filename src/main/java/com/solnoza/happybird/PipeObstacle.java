/*
 * Builds one obstacle from four parts: an upper cap and column and a lower cap and column, laid
 * out around y at a spawn point of sceneWidth + 200. loadTextures must fill this class's four
 * static regions before any constructor runs. scroll shifts all four parts by the same step, and
 * collidesWithPipes and checkPassed test them against the bird. isOnScreen reports when the
 * obstacle is far enough along, and removeFromScene passes all four parts to scene.c.
 */
package com.solnoza.happybird;

import org.andengine.c.b_2;
import org.andengine.opengl.c.a.a.a_2;

public class PipeObstacle {

    private static org.andengine.opengl.c.c.d pipeUpperRegion, pipeUpperSectionRegion, pipeLowerRegion,
            pipeLowerSectionRegion;

    /**
     * Added only to the lower parts' second arguments, so raising it widens the gap by the same
     * amount.
     */
    private static float gapOffset = 20f;//<--to modify the gap size

    /**
     * Because this is static final, it takes MainActivity.sceneWidth as it is when this class is
     * first initialized; later changes to sceneWidth do not affect it.
     */
    private static final float pipeX = (MainActivity.sceneWidth + 200.0f);

    /**
     * Public and static, so a change applies to every pipe built afterwards. It is added to the
     * lower parts' start and subtracted from the lower column's length, so the column's far end
     * stays put.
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

    /**
     * Starts false, is set only by checkPassed and is never reset.
     */
    boolean passed = false;

    /**
     * The parts line up end to end: the upper column runs from 0 for y - 122, where the upper cap
     * starts and runs for 41. The lower cap starts at y + 81 + gapOffset + pipeGap and runs for 41
     * to where the lower column starts. For y = 300 with the defaults, that gives 0–178, 178–219,
     * 441–482 and 482–649, with 222 between the caps. The lower column always ends at 629 +
     * gapOffset, whatever y is, and a y under 122 makes the upper column's length negative.
     */
    public PipeObstacle(int y, org.andengine.opengl.d.e vbo, org.andengine.c.c.e scene) {
        gapY = y;

        vertexBufferManager = vbo;
        this.scene = scene;

        upperPipe = new org.andengine.c.e.d(pipeX, y - 122, 88, 41, pipeUpperRegion,
                vertexBufferManager);
        upperPipe.a(1);
        scene.b((b_2) upperPipe);

        // The offset of 3 and the width of 82 place the column inside the caps' 88, since 3 + 82 +
        // 3 = 88.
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
    }

    /**
     * Each of the four atlases, 130 by 60 for the caps and 120 by 1 for the columns, gets one
     * region from its own PNG and then f(). These regions are separate from PipeWithBonuses'
     * regions, so each class needs its own loadTextures call.
     */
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
     * For each part, subtracts scrollPos from c_() and passes the result with that part's g()
     * through a, so all four keep their spacing. scrollPos is a step per call, not an absolute
     * position.
     */
    public void scroll(float scrollPos) {
        // Update pipes
        upperPipe.a(upperPipe.c_() - scrollPos, upperPipe.g());
        upperPipeSection.a(upperPipeSection.c_() - scrollPos,
                upperPipeSection.g());
        lowerPipe.a(lowerPipe.c_() - scrollPos, lowerPipe.g());
        lowerPipeSection.a(lowerPipeSection.c_() - scrollPos,
                lowerPipeSection.g());
    }

    /**
     * Judged by upperPipe alone, because all four parts shift together: a c_() of -299 still
     * counts as on screen, but -301 does not.
     */
    public boolean isOnScreen() {
        // False once the pipe is far past the left edge of the screen
        return !(upperPipe.c_() < -300);
    }

    /**
     * Returns true on one call only: the first time upperPipe's c_() drops below birdX - 34.633,
     * which also sets passed. Every later call returns false. With birdX at 200, the threshold is
     * 165.367.
     */
    public boolean checkPassed(float birdX) {
        if (!passed && upperPipe.c_() < birdX - 34.633f) {
            passed = true;
        } else {
            return false;
        }

        return true;
    }

    public void removeFromScene() {
        scene.c(upperPipe);
        scene.c(upperPipeSection);
        scene.c(lowerPipe);
        scene.c(lowerPipeSection);
    }

    /**
     * True if any part reports a hit through a(bird). The checks stop at the first true, in this
     * order: upper cap, upper column, lower cap, lower column.
     */
    public boolean collidesWithPipes(org.andengine.c.e.d bird) {
        if (upperPipe.a(bird) || upperPipeSection.a(bird) ||
                lowerPipe.a(bird) || lowerPipeSection.a(bird)) {
            return true;
        }
        return false;
    }
}
