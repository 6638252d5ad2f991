/*
 * Builds the game's single scene and the sprites and text objects drawn over it, and keeps each
 * one in a field. createScene adds the background to the shared parallax background, creates the
 * bird, and sizes each overlay from the camera width and its texture's aspect ratio. It attaches
 * only the two score texts to the scene. Most of the layout is placed around a vertical centre
 * line at y 400, the same line centerSprite uses. The display methods change text objects that
 * exist only after createScene has run.
 */
package com.solnoza.happybird;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;

public class SceneManagerGinger {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private SimpleBaseGameActivity mContext;
    private ResourceManagerGinger mResourceManagerGinger;
    /**
     * Supplied by the caller. createScene attaches its background sprite to this object, so each
     * call adds one more parallax entity to it.
     */
    private ParallaxBackground mParallaxBackground;
    public float PLAY_BTN_OFFSET_X, PLAY_BTN_OFFSET_Y,RATE_BTN_OFFSET_X,RATE_BTN_OFFSET_Y, SHARE_BTN_OFFSET_X, SHARE_BTN_OFFSET_Y;

    /**
     * Null until createScene builds it.
     */
    Bird mBird;

    /**
     * These overlay sprites are built by createScene but not attached to the scene there, and they
     * are null before that call.
     */
    Sprite mGetReadySprite;
    Sprite mGameOverSprite;
    Sprite mLogoSprite;
    Sprite mInstructionsSprite;
    Sprite mInstructions2Sprite;
    Sprite mInstructions3Sprite;
    Sprite mScoreBGSprite;

    Sprite mUnlockPopup1Sprite;
    Sprite mUnlockPopup2Sprite;

    Sprite mActionBarSprite;
    Sprite mCharactersSprite;

    Sprite mNewScoreSprite;

    /**
     * All four medals share one position and size, so they overlap exactly.
     */
    Sprite mMedalBronzeSprite, mMedalSilverSprite, mMedalGoldSprite,mMedalPlatiniumSprite;

    Sprite mAchievementBgSprite;
    AnimatedSprite mAchievementTopSprite;
    AnimatedSprite mAchievementCenterSprite;
    Sprite mAchievementTxtSprite;

    Sprite mGamePausedSprite;

    /**
     * mScoreText shows either the running score or the best-score line, because both
     * displayCurrentScore and displayBestScore write to it.
     */
    Text mScoreText,mCopyText,mGetReadyText;
    Text mBestScoreText;
    Text mGameOverScoreText;
    Text mGameOverBestScoreText;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public SceneManagerGinger(SimpleBaseGameActivity context, ResourceManagerGinger resourceManagerGinger, ParallaxBackground parallaxBackground) {
        // Only stores references; nothing is built until createScene runs.
        this.mContext = context;
        this.mResourceManagerGinger = resourceManagerGinger;
        this.mParallaxBackground = parallaxBackground;
    }

    //---------------------------------------------
    // METHODS
    //---------------------------------------------

    public Scene createScene() {

        // Each call builds a new Scene and reassigns every sprite and text field, so references
        // taken from an earlier call no longer match the fields.
        Scene scene = new Scene();


        //Background
        final VertexBufferObjectManager vbo = mContext.getVertexBufferObjectManager();
        final Sprite backgroundSprite = new Sprite(0, 0, mResourceManagerGinger.mBackgroundTextureRegion, vbo);
        mParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(1.0f, backgroundSprite));
        scene.setBackground(mParallaxBackground);
        scene.setBackgroundEnabled(true);

        //Add Bird to Scene
        float bird_offset_x =MainActivity.CAMERA_WIDTH / 4f - 17.3165f;
        // With a 480-wide camera, the bird starts at x 120 - 17.3165 = 102.6835 and y 374.2.
        float bird_offset_y = 374.2f;

        mBird = new Bird(mContext, bird_offset_x, bird_offset_y, mContext.getVertexBufferObjectManager(), scene);

        //Instructions
        mInstructionsSprite = new Sprite(0, 0, 200, 172, mResourceManagerGinger.mInstructionsTexture, mContext.getVertexBufferObjectManager());
        mInstructionsSprite.setZIndex(3);
        centerSprite(mInstructionsSprite);
        // centerSprite sets both X and Y, so this 20-pixel nudge must come after it. On a 480
        // camera a 200x172 panel lands at x 140 and y 314, then moves to 334.
        mInstructionsSprite.setY(mInstructionsSprite.getY() + 20f);

        // The second and third instruction panels get exactly the same size and position as the
        // first.
        mInstructions2Sprite = new Sprite(0, 0, 200, 172, mResourceManagerGinger.mInstructions2Texture, mContext.getVertexBufferObjectManager());
        mInstructions2Sprite.setZIndex(3);
        centerSprite(mInstructions2Sprite);
        mInstructions2Sprite.setY(mInstructions2Sprite.getY() + 20f);

        mInstructions3Sprite = new Sprite(0, 0, 200, 172, mResourceManagerGinger.mInstructions3Texture, mContext.getVertexBufferObjectManager());
        mInstructions3Sprite.setZIndex(3);
        centerSprite(mInstructions3Sprite);
        mInstructions3Sprite.setY(mInstructions3Sprite.getY() + 20f);

        //Get Ready Sprite
        float mGetReadySprite_width =(float)( MainActivity.CAMERA_WIDTH * 0.6);
        // Keeps the texture's 1024:256 ratio. At width 480 the sprite is 288 wide and 72 high.
        float mGetReadySprite_height =256f * mGetReadySprite_width /1024f;
        mGetReadySprite = new Sprite(0, 0, mGetReadySprite_width, mGetReadySprite_height, mResourceManagerGinger.mGetReadyTexture, mContext.getVertexBufferObjectManager());
        mGetReadySprite.setZIndex(3);
        centerSprite(mGetReadySprite);
        // Only the horizontal centring survives, because this replaces the centred y of 400 - h/2
        // with a fixed 200.
        mGetReadySprite.setY(200f);

        //Logo Sprite
        float mLogoSprite_width =(float)( MainActivity.CAMERA_WIDTH * 0.6);
        float mLogoSprite_height =256f * mLogoSprite_width /1024f;
        mLogoSprite = new Sprite(0, 0, mLogoSprite_width, mLogoSprite_height, mResourceManagerGinger.mLogoTexture, mContext.getVertexBufferObjectManager());
        mLogoSprite.setZIndex(3);
        centerSprite(mLogoSprite);
        mLogoSprite.setY(240f);

        //GameOver Sprite
        float mGameOverSprite_width =(float)( MainActivity.CAMERA_WIDTH * 0.6);
        float mGameOverSprite_height =256f * mGameOverSprite_width /1024f;
        mGameOverSprite = new Sprite(0, 0, mGameOverSprite_width, mGameOverSprite_height, mResourceManagerGinger.mGameOverTexture,mContext.getVertexBufferObjectManager());
        mGameOverSprite.setZIndex(3);
        centerSprite(mGameOverSprite);
        mGameOverSprite.setY(200f);

        //Score BG GameOver Sprite
        float mScoreBGSprite_width =(float)( MainActivity.CAMERA_WIDTH * 0.8);
        // The 512:256 ratio gives a box half as high as it is wide, 384 by 192 at 480, centred at
        // top y 304. Its size feeds the medal, new-score and score-text positions below, so it
        // must be built before them.
        float mScoreBGSprite_height =256f * mScoreBGSprite_width /512f;
        mScoreBGSprite = new Sprite(0, 0, mScoreBGSprite_width, mScoreBGSprite_height, mResourceManagerGinger.mScoreBGTexture, mContext.getVertexBufferObjectManager());
        mScoreBGSprite.setZIndex(3);
        centerSprite(mScoreBGSprite);

        //Unlock Popup Sprites
        float mUnlockPopup_width =  MainActivity.CAMERA_WIDTH;
        // A full-width strip with a 720:105 ratio, 70 high at 480.
        float mUnlockPopup_height =105f * MainActivity.CAMERA_WIDTH /720f;
        float mUnlockPopup_offset_x = MainActivity.CAMERA_WIDTH /2f - mUnlockPopup_width /2f;
        // Reads mGetReadySprite's final y, so it must run after setY(200). At 480 it gives 200 -
        // 70 - 10 = 120, just above the banner.
        float mUnlockPopup_offset_y = mGetReadySprite.getY() - mUnlockPopup_height - 10f;

        mUnlockPopup1Sprite = new Sprite(mUnlockPopup_offset_x, mUnlockPopup_offset_y, mUnlockPopup_width, mUnlockPopup_height, mResourceManagerGinger.mUnlockPopUp1Texture, mContext.getVertexBufferObjectManager());
        // Both popups occupy the same rectangle.
        mUnlockPopup2Sprite = new Sprite(mUnlockPopup_offset_x, mUnlockPopup_offset_y, mUnlockPopup_width, mUnlockPopup_height, mResourceManagerGinger.mUnlockPopUp2Texture, mContext.getVertexBufferObjectManager());

        //Action Bar Sprite
        float mActionBarSpriteHeight = 80;
        mActionBarSprite = new Sprite(0, 0, MainActivity.CAMERA_WIDTH, mActionBarSpriteHeight, mResourceManagerGinger.mActionBarTexture, mContext.getVertexBufferObjectManager());

        //Characters Sprite
        float mCharacters_offset_x = MainActivity.CAMERA_WIDTH /2f - 320f/2f;
        // Centres the 320x50 strip inside the 80-high action bar. At 480 that gives x = 80 and y =
        // 40 - 25 = 15.
        float mCharacters_offset_y = mActionBarSpriteHeight /2f - 50f/2f;
        mCharactersSprite = new Sprite(mCharacters_offset_x, mCharacters_offset_y, 320f, 50f, mResourceManagerGinger.mCharactersTexture, mContext.getVertexBufferObjectManager());

        //New Score Sprite
        float mNewScoreSprite_width =  (float)(MainActivity.CAMERA_WIDTH*0.8*0.2);
        // Width is a fifth of the score box width (0.8 x 0.2 of the camera) and the height keeps
        // 32:14. At 480 that is 76.8 by 33.6.
        float mNewScoreSprite_height = 14f * mNewScoreSprite_width / 32f;
        float mNewScoreSprite_offset_x = MainActivity.CAMERA_WIDTH /2f - mNewScoreSprite_width/2f;
        // The top sits a quarter of the score box height above the 400 line, which is 400 - 48 =
        // 352 at 480.
        float mNewScoreSprite_offset_y = 400f - mScoreBGSprite_height/4f;
        mNewScoreSprite = new Sprite(mNewScoreSprite_offset_x, mNewScoreSprite_offset_y, mNewScoreSprite_width, mNewScoreSprite_height, mResourceManagerGinger.mNewScoreTexture, mContext.getVertexBufferObjectManager());
        mNewScoreSprite.setZIndex(3);

        //Medal Sprite
        float mMedalSprite_width =  mScoreBGSprite_width/5f + mScoreBGSprite_width/20f;
        // A square a quarter of the score box wide (1/5 + 1/20), 96 at 480.
        float mMedalSprite_height = mMedalSprite_width;
        // x is the score box's left edge, 10% in, plus a ninth of its width: 48 + 42.67 = 90.67 at
        // 480. y centres the medal on 400 and then drops it by 5, giving 357.
        float mMedalSprite_offset_x = MainActivity.CAMERA_WIDTH*0.1f + mScoreBGSprite_width/9f;
        float mMedalSprite_offset_y = 400f - mMedalSprite_height/2f + 5f;
        //Gold Medal
        mMedalGoldSprite = new Sprite(mMedalSprite_offset_x, mMedalSprite_offset_y, mMedalSprite_width, mMedalSprite_height, mResourceManagerGinger.mMedalGoldTexture, mContext.getVertexBufferObjectManager());
        mMedalGoldSprite.setZIndex(2);
        //Platinium Medal
        mMedalPlatiniumSprite = new Sprite(mMedalSprite_offset_x, mMedalSprite_offset_y, mMedalSprite_width, mMedalSprite_height, mResourceManagerGinger.mMedalPlatiniumTexture, mContext.getVertexBufferObjectManager());
        mMedalPlatiniumSprite.setZIndex(2);
        //Bronze Medal
        mMedalBronzeSprite = new Sprite(mMedalSprite_offset_x, mMedalSprite_offset_y, mMedalSprite_width, mMedalSprite_height, mResourceManagerGinger.mMedalBronzeTexture, mContext.getVertexBufferObjectManager());
        mMedalBronzeSprite.setZIndex(2);
        //Silver Medal
        mMedalSilverSprite = new Sprite(mMedalSprite_offset_x, mMedalSprite_offset_y, mMedalSprite_width, mMedalSprite_height, mResourceManagerGinger.mMedalSilverTexture, mContext.getVertexBufferObjectManager());
        mMedalSilverSprite.setZIndex(2);

        //Achievement BG Sprite
        float mAchievementBgSprite_width = MainActivity.CAMERA_WIDTH;
        // From the 64:128 texture ratio the height is twice the width, 960 at 480.
        float mAchievementBgSprite_height = 128f * ( mAchievementBgSprite_width / 64f);
        float mAchievementBgSprite_offset_x = 0f;
        float mAchievementBgSprite_offset_y = 0f;
        mAchievementBgSprite = new Sprite(mAchievementBgSprite_offset_x, mAchievementBgSprite_offset_y, mAchievementBgSprite_width, mAchievementBgSprite_height, mResourceManagerGinger.mAchievementBgTexture, mContext.getVertexBufferObjectManager());

        //Achievement Top Sprite
        float mAchievementTopSprite_width = MainActivity.CAMERA_WIDTH;
        // Uses a 93:500 ratio, 89.28 high at 480. This height also sets the achievement text's
        // top.
        float mAchievementTopSprite_height = 93f * ( mAchievementTopSprite_width / 500f);
        // Always 0, because the sprite is exactly the camera width.
        float mAchievementTopSprite_offset_x = MainActivity.CAMERA_WIDTH / 2f - mAchievementTopSprite_width /2f;
        float mAchievementTopSprite_offset_y = 0f;
        mAchievementTopSprite = new AnimatedSprite(mAchievementTopSprite_offset_x, mAchievementTopSprite_offset_y, mAchievementTopSprite_width, mAchievementTopSprite_height, mResourceManagerGinger.mAchievementTopTexture, mContext.getVertexBufferObjectManager());
        // Cycles frames every 150 ms from the moment of creation, even though this sprite is not
        // attached here.
        mAchievementTopSprite.animate(150);

        //Achievement Center Animated Sprite
        float mAchievementCenterSprite_width = 256f;
        float mAchievementCenterSprite_height = 256f;
        float mAchievementCenterSprite_offset_x = MainActivity.CAMERA_WIDTH / 2f - mAchievementCenterSprite_width /2f;
        // At 480 this gives x = 112 and y = 400 - 128 + 20 = 292. setScale(2) then draws the
        // sprite at double size.
        float mAchievementCenterSprite_offset_y = 400f - mAchievementCenterSprite_height/2f + 20f;
        mAchievementCenterSprite = new AnimatedSprite(mAchievementCenterSprite_offset_x, mAchievementCenterSprite_offset_y, mAchievementCenterSprite_width, mAchievementCenterSprite_height, mResourceManagerGinger.mAchievementCenterTexture, mContext.getVertexBufferObjectManager());
        mAchievementCenterSprite.setScale(2f);
        mAchievementCenterSprite.animate(200);

        //Achievement Text Sprite
        float mAchievementTxtSprite_width = 1024f;
        float mAchievementTxtSprite_height = 256f;
        // x centres the unscaled 1024-pixel box, so it is negative on narrow screens: 240 - 512 =
        // -272 at 480. The 0.4 scale draws it 409.6 wide.
        float mAchievementTxtSprite_offset_x = MainActivity.CAMERA_WIDTH / 2f - mAchievementTxtSprite_width /2f;
        float mAchievementTxtSprite_offset_y =  mAchievementTopSprite_height ;
        mAchievementTxtSprite = new Sprite(mAchievementTxtSprite_offset_x, mAchievementTxtSprite_offset_y, mAchievementTxtSprite_width, mAchievementTxtSprite_height, mResourceManagerGinger.mAchievementTxtTexture, mContext.getVertexBufferObjectManager());
        mAchievementTxtSprite.setScale(.4f);

        //Game Paused Sprite
        float mGamePausedSprite_width = 1024f;
        float mGamePausedSprite_height = 256f;
        float mGamePausedSprite_offset_x = MainActivity.CAMERA_WIDTH /2f - mGamePausedSprite_width /2f;
        // Centred on the unscaled 1024 box the same way as the achievement text, with its top
        // fixed at y 140.
        float mGamePausedSprite_offset_y = 140f ;
        mGamePausedSprite = new Sprite(mGamePausedSprite_offset_x, mGamePausedSprite_offset_y, mGamePausedSprite_width, mGamePausedSprite_height, mResourceManagerGinger.mGamePausedTexture, mContext.getVertexBufferObjectManager());
        mGamePausedSprite.setScale(.4f);

        //Score Text
        mScoreText = new Text(0, 70, mResourceManagerGinger.mScoreFont, "                 ", new TextOptions(),
                mContext.getVertexBufferObjectManager());
        // The seventeen-space placeholder sets how many characters this Text can hold: "Best - "
        // and a best score of up to ten digits.
        mScoreText.setZIndex(4); //ensure is above all others
        // Only this text and mBestScoreText are attached by createScene. The x of 0 holds until
        // centerText runs in a display method.
        scene.attachChild(mScoreText);

        //Best Score Text
        float best_score_x = MainActivity.CAMERA_WIDTH /2f + mScoreBGSprite.getWidthScaled()/2f;
        // x starts at the score box's right edge (240 + 192 = 432 at 480), and y sits a quarter of
        // its height below 400 (448). The eight-space placeholder caps the text at eight
        // characters.
        float best_score_y = 400f  +mScoreBGSprite.getHeightScaled()/4f;
        mBestScoreText = new Text(best_score_x, best_score_y, mResourceManagerGinger.mBestScoreFont, "        ", new TextOptions(HorizontalAlign.CENTER),
                mContext.getVertexBufferObjectManager());
        mBestScoreText.setZIndex(4); //ensure is above all others
        scene.attachChild(mBestScoreText);

        //Game Over Score Text
        float game_over_score_x = MainActivity.CAMERA_WIDTH - MainActivity.CAMERA_WIDTH/10f- mScoreBGSprite.getWidthScaled()/4f;
        // At 480 this gives x = 480 - 48 - 96 = 336 and y = 400 - 38.4 = 361.6. Unlike the score
        // texts, this text is not attached here.
        float game_over_score_y = 400f - mScoreBGSprite.getHeightScaled()/5f;
        mGameOverScoreText = new Text(game_over_score_x, game_over_score_y, mResourceManagerGinger.mGameOverScoreFont, "        ", new TextOptions(),
                mContext.getVertexBufferObjectManager());
        mGameOverScoreText.setZIndex(4); //ensure is above all others

        //Game Over Best Score Text
        float game_over_best_score_x = game_over_score_x;
        // Shares the score's x. y is 400 + 96 - 48 = 448 at 480, a quarter of the box height below
        // the centre line.
        float game_over_best_score_y = 400f +mScoreBGSprite.getHeightScaled()/2f - mScoreBGSprite.getHeightScaled()/4f;
        mGameOverBestScoreText = new Text(game_over_best_score_x, game_over_best_score_y, mResourceManagerGinger.mGameOverBestScoreFont, "        ", new TextOptions(HorizontalAlign.CENTER),
                mContext.getVertexBufferObjectManager());
        mGameOverBestScoreText.setZIndex(4); //ensure is above all others
        // Sets the initial text to 100, which shows until displayGameOverBestScore is called
        // again.
        displayGameOverBestScore(100);


        return scene;
    }

    //---------------------------------------------
    // SPRITE OPERATIONS
    //---------------------------------------------

    public static void centerSprite(Sprite sprite) {
        // Uses the unscaled width and height and a fixed vertical centre of 400, so a scaled
        // sprite is centred by its unscaled box.
        sprite.setX(MainActivity.CAMERA_WIDTH / 2f - sprite.getWidth() / 2f);
        sprite.setY(400f - sprite.getHeight() / 2f);
    }

    //---------------------------------------------
    // TEXT OPERATIONS
    //---------------------------------------------

    public void displayCurrentScore(int score) {
        // Converts the score through string concatenation, then recentres, because the text width
        // changes with the number of digits.
        mScoreText.setText("" + score);
        centerText(mScoreText);
    }

    public void displayBestScore(int score){
        // Writes to the same Text as displayCurrentScore, so whichever of the two ran last decides
        // what is shown.
        mScoreText.setText("Best - " + score);
        centerText(mScoreText);
    }

    public void displayGameOverScore(int score){
        // Not recentred, so longer numbers extend rightward from the fixed x. The eight-space
        // placeholder limits it to eight characters.
        mGameOverScoreText.setText("" + score);
    }

    public void displayGameOverBestScore(int score){
        // Also left at its fixed x, with the same eight-character limit.
        mGameOverBestScoreText.setText("" + score);
    }

    /**
     * Center text within screen width
     */
    private void centerText(Text text) {
        // Reads the current text width, so it must run after setText. Only x changes.
        text.setX(MainActivity.CAMERA_WIDTH / 2f - text.getWidth() / 2f);
    }


}
