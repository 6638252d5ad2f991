/*
 * Loads every image, font and sound the game draws or plays and keeps them in package-visible
 * fields that other classes read once loading is done. The constructor only stores the activity.
 * createResources then does all the work: it sets the asset folders, loads each image into its own
 * texture atlas and uploads it, and has PipePair, Bird, Coin and Flower load their own resources.
 * After that it builds six stroked fonts from one typeface and reads eight sound files. Every
 * field stays null until createResources has run, so it must be called before any scene uses these
 * fields.
 */
package com.solnoza.happybird;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Holds the loaded resources for one activity. The fields have package access, so classes in this
 * package read them directly, and the SPRITE_ constants are public so any class can size sprites
 * to match the atlases.
 */
public class ResourceManager {
	/* Fonts. */
	Font mScoreFont;
	/**
	 * Each font here gets its own 256 by 256 texture in createResources, and all of them use the
	 * flappy.ttf typeface. They differ in size (60, 40 or 30) and stroke width. They stay null
	 * until createResources runs.
	 */
	Font mBestScoreFont;
	Font mCoinsCountFont;
	Font mGameOverBestScoreFont;
	Font mGameOverScoreFont;
	Font mCopyFont;

	/* Sounds. */
	Sound mScoreSound;
	/**
	 * All eight sounds are created inside one try block in createResources. If one file fails to
	 * load, that sound and every sound after it in the block stay null, so code that plays them
	 * may see null.
	 */
	Sound mDieSound;
	Sound mDieSound_2;
	Sound mSwooching;
	Sound mCoin;
	Sound mFlowerSound;
	Sound mBirdHurtSound;
	Sound mAchievementSound;

	/* Textures. */
	BitmapTextureAtlas mBackgroundBitmapTextureAtlas;
	/**
	 * Region for background.png, placed at the origin of a 512 by 1024 atlas. It is the only
	 * region whose atlas is kept in a field.
	 */
	ITextureRegion mBackgroundTextureRegion;

	/* Sprite width and height in pixels. */
	public static final float SPRITE_BIRD_BLUE_WIDTH = 255;
	/**
	 * Sizes in pixels. createResources casts them to int to size each texture atlas. Every value
	 * is a whole number, so the cast loses nothing: for example, (int) 512f is 512.
	 */
	public static final float SPRITE_BIRD_BLUE_HEIGHT = 255;

	public static final float SPRITE_BIRD_BLACK_WIDTH = 255;
	public static final float SPRITE_BIRD_BLACK_HEIGHT = 230;

	public static final float SPRITE_NEW_SCORE_WIDTH = 32;
	public static final float SPRITE_NEW_SCORE_HEIGHT = 14;

	public static final float SPRITE_ACTION_BAR_WIDTH = 32;
	public static final float SPRITE_ACTION_BAR_HEIGHT = 8;

	public static final float SPRITE_LOGO_WIDTH = 1024;
	public static final float SPRITE_LOGO_HEIGHT = 256;

	public static final float SPRITE_GAME_OVER_WIDTH = 1024;
	public static final float SPRITE_GAME_OVER_HEIGHT = 256;

	public static final float SPRITE_GAME_PAUSED_WIDTH = 1024;
	public static final float SPRITE_GAME_PAUSED_HEIGHT = 256;

	public static final float SPRITE_GET_READY_WIDTH = 1024;
	public static final float SPRITE_GET_READY_HEIGHT = 256;

	public static final float SPRITE_SHARE_BTN_WIDTH = 512;
	public static final float SPRITE_SHARE_BTN_HEIGHT = 256;

	public static final float SPRITE_LEADERBOARD_BTN_WIDTH = 512;
	public static final float SPRITE_LEADERBOARD_BTN_HEIGHT = 256;

	public static final float SPRITE_PLAY_BTN_WIDTH = 512;
	public static final float SPRITE_PLAY_BTN_HEIGHT = 265;

	public static final float SPRITE_INSTRUCTIONS_WIDTH = 512;
	public static final float SPRITE_INSTRUCTIONS_HEIGHT = 512;

	public static final float SPRITE_SCORE_BG_WIDTH = 512;
	public static final float SPRITE_SCORE_BG_HEIGHT = 256;

	public static final float SPRITE_MEDAL_WIDTH = 128;
	public static final float SPRITE_MEDAL_HEIGHT = 128;

	public static final float SPRITE_MORE_GAMES_SUB_BTN_WIDTH = 100;
	public static final float SPRITE_MORE_GAMES_SUB_BTN_HEIGHT = 120;

	public static final float SPRITE_MORE_GAMES_BTN_WIDTH = 69;
	public static final float SPRITE_MORE_GAMES_BTN_HEIGHT = 71;

	public static final float SPRITE_COINS_DASH_WIDTH = 333;
	public static final float SPRITE_COINS_DASH_HEIGHT = 100;

	public static final float SPRITE_REWARD_WIDTH = 200;
	public static final float SPRITE_REWARD_HEIGHT = 200;

	public static final float SPRITE_AD_BTN_WIDTH = 512;
	public static final float SPRITE_AD_BTN_HEIGHT = 256;

	public static final float SPRITE_GO_BACK_BTN_WIDTH = 38;
	public static final float SPRITE_GO_BACK_BTN_HEIGHT = 56;

	public static final float SPRITE_GOBACK2_WIDTH = 128;
	public static final float SPRITE_GOBACK2_HEIGHT = 128;

	public static final float SPRITE_UNLOCK_POPUP_WIDTH = 720;
	public static final float SPRITE_UNLOCK_POPUP_HEIGHT = 105;

	public static final float SPRITE_CHARACTERS_WIDTH = 320;
	public static final float SPRITE_CHARACTERS_HEIGHT = 50;

	public static final float SPRITE_UNLOCK_BG_WIDTH = 40;
	public static final float SPRITE_UNLOCK_BG_HEIGHT = 80;

	public static final float SPRITE_UNLOCK_WIDTH = 300;
	public static final float SPRITE_UNLOCK_HEIGHT = 114;

	public static final float SPRITE_CHARACTER_BTN_WIDTH = 249;
	public static final float SPRITE_CHARACTER_BTN_HEIGHT = 144;

	public static final float SPRITE_RATE_BTN_WIDTH = 249;
	public static final float SPRITE_RATE_BTN_HEIGHT = 144;

	public static final float SPRITE_ACHIEVEMENT_BG_WIDTH = 64;
	public static final float SPRITE_ACHIEVEMENT_BG_HEIGHT = 128;

	public static final float SPRITE_ACHIEVEMENT_TXT_WIDTH = 1024;
	public static final float SPRITE_ACHIEVEMENT_TXT_HEIGHT = 256;

	public static final float SPRITE_ACHIEVEMENT_OK_BTN_WIDTH = 417;
	public static final float SPRITE_ACHIEVEMENT_OK_BTN_HEIGHT = 233;

	public static final float SPRITE_PAUSE_BTN_WIDTH = 64;
	public static final float SPRITE_PAUSE_BTN_HEIGHT = 64;

	public static final float SPRITE_RESUME_BTN_WIDTH = 64;
	public static final float SPRITE_RESUME_BTN_HEIGHT = 64;

	public static final float SPRITE_ACHIEVEMENT_TOP_WIDTH = 500;
	public static final float SPRITE_ACHIEVEMENT_TOP_HEIGHT = 93;

	/**
	 * Size of the buildable atlas that holds the achievement_top.png strip. The strip is cut into
	 * 2 frames, so an image 1024 wide gives frames 512 wide and 128 tall.
	 */
	public static final float BITMAP_ACHIEVEMENT_TOP_WIDTH = 1024;
	public static final float BITMAP_ACHIEVEMENT_TOP_HEIGHT = 128;

	/**
	 * Size of the buildable atlas for griphy.png, which is cut into 11 frames. An image that fills
	 * the 1804 width gives 1804 / 11 = 164 pixels per frame, so each frame is 164 by 164.
	 */
	public static final float BITMAP_ACHIEVEMENT_CENTER_WIDTH = 1804;
	public static final float BITMAP_ACHIEVEMENT_CENTER_HEIGHT = 164;

	public static final float SPRITE_ACHIEVEMENT_CENTER_WIDTH = 256;
	public static final float SPRITE_ACHIEVEMENT_CENTER_HEIGHT = 256;

	/**
	 * Each region is assigned once in createResources and points into an atlas that is uploaded
	 * right after. Before that call, every region is null.
	 */
	TextureRegion mNewScoreTexture;
	TextureRegion mActionBarTexture;
	TextureRegion mInstructionsTexture;
	TextureRegion mInstructions2Texture;
	TextureRegion mInstructions3Texture;
	TextureRegion mPlayTexture;
	TextureRegion mShareBtnTexture;
	TextureRegion mLeaderboardTexture;
	TextureRegion mRateBtnTexture;
	TextureRegion mScoreBGTexture;
	TextureRegion mGameOverTexture;
	TextureRegion mLogoTexture;
	TextureRegion mGetReadyTexture;
	TextureRegion mMedalSilverTexture;
	TextureRegion mMedalPlatiniumTexture;
	TextureRegion mMedalBronzeTexture;
	TextureRegion mMedalGoldTexture;
	TextureRegion mMoreGames1BtnTexture;
	TextureRegion mMoreGames2BtnTexture;
	TextureRegion mMoreGames3BtnTexture;
	TextureRegion mMoreGames4BtnTexture;
	TextureRegion mMoreGamesBtnTexture;
	TextureRegion mCoinsDashTexture;
	TextureRegion mRewardBtnTexture;
	TextureRegion mAdBtnTexture;
	TextureRegion mGoBackBtnTexture;
	TextureRegion mGoBack2Texture;
	TextureRegion mUnlockPopUp1Texture;
	TextureRegion mUnlockPopUp2Texture;
	TextureRegion mUnlockPopUp3Texture;
	TextureRegion mCharactersTexture;
	TextureRegion mUnlockBgTexture;
	TextureRegion mUnlockBlackHidenTexture;
	TextureRegion mUnlockBlueHidenTexture;
	TextureRegion mUnlockBlackTexture;
	TextureRegion mUnlockBlueTexture;
	TextureRegion mUnlockStandardTexture;
	TextureRegion mCharacterBtnTexture;
	TextureRegion mAchievementBgTexture;
	TextureRegion mAchievementTxtTexture;
	TextureRegion mAchievementOkTexture;
	TextureRegion mPauseBtnTexture;
	TextureRegion mResumeBtnTexture;
	TextureRegion mGamePausedTexture;
	/**
	 * Tiled regions split one image into equal frames in a row. They are built on buildable
	 * atlases, which must be built before they are loaded.
	 */
	TiledTextureRegion mAchievementTopTexture;
	TiledTextureRegion mAchievementCenterTexture;

	/**
	 * The activity that supplies the texture, font and sound managers and the asset access used by
	 * every load call.
	 */
	private SimpleBaseGameActivity context;

	/**
	 * Stores the activity and loads nothing. createResources must be called before any field of
	 * this class is read.
	 */
	public ResourceManager(SimpleBaseGameActivity context) {
		this.context = context;
	}

	/**
	 * Each call creates new atlases, fonts and sounds and overwrites the fields. Nearly every
	 * image follows the same steps: create an atlas sized to the image, add the image at 0,0 to
	 * get its region, then call load(). Only the sound step catches an IOException. The two tiled
	 * atlases catch the builder exception and skip load() if building fails.
	 */
	public void createResources() {
		// These base paths are static settings of the factories, so every later createFromAsset
		// call adds the folder to the file name. For example, "background.png" is read as
		// "img/background.png", and "score.ogg" as "sound/score.ogg".
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");

		// NEAREST filtering takes the nearest pixel instead of blending when the image is scaled.
		// PREMULTIPLYALPHA means the colour channels are multiplied by alpha for blending. Every
		// other image atlas uses either BILINEAR or plain NEAREST.
		mBackgroundBitmapTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		// Uses the AssetManager overload of createFromAsset. The rest of the method passes the
		// activity itself, and both read from the same img/ folder.
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBackgroundBitmapTextureAtlas, context.getAssets(), "background.png", 0, 0);
		// load() hands the atlas to the activity's texture manager, which uploads it to the GPU.
		// Until then, a sprite drawing this region has no texture to show.
		mBackgroundBitmapTextureAtlas.load();

		// The atlas is exactly the size of the instructions image, 512 by 512, so the image must
		// fit inside it when placed at 0,0. The three instructions images share these sizes but
		// each has its own atlas.
		final BitmapTextureAtlas mInstructionsTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_INSTRUCTIONS_WIDTH, (int) SPRITE_INSTRUCTIONS_HEIGHT, TextureOptions.BILINEAR);

		this.mInstructionsTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mInstructionsTextureAtlas,
				context, "instructions.png", 0, 0);

		// The image is added to the atlas before load(), so the upload includes its pixels.
		mInstructionsTextureAtlas.load();

		final BitmapTextureAtlas mInstructions2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_INSTRUCTIONS_WIDTH, (int) SPRITE_INSTRUCTIONS_HEIGHT, TextureOptions.BILINEAR);

		this.mInstructions2Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mInstructions2TextureAtlas, context, "instructions2.png", 0, 0);

		mInstructions2TextureAtlas.load();

		final BitmapTextureAtlas mInstructions3TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_INSTRUCTIONS_WIDTH, (int) SPRITE_INSTRUCTIONS_HEIGHT, TextureOptions.BILINEAR);

		this.mInstructions3Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mInstructions3TextureAtlas, context, "instructions3.png", 0, 0);

		mInstructions3TextureAtlas.load();

		// The atlas is 512 by 265 pixels, following SPRITE_PLAY_BTN_HEIGHT.
		final BitmapTextureAtlas mPlayBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_PLAY_BTN_WIDTH, (int) SPRITE_PLAY_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mPlayTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPlayBtnTextureAtlas, context,
				"play.png", 0, 0);

		mPlayBtnTextureAtlas.load();

		final BitmapTextureAtlas pShareTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_SHARE_BTN_WIDTH, (int) SPRITE_SHARE_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mShareBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pShareTextureAtlas, context,
				"share_btn.png", 0, 0);

		pShareTextureAtlas.load();

		final BitmapTextureAtlas pRateTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_RATE_BTN_WIDTH, (int) SPRITE_RATE_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mRateBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pRateTextureAtlas, context,
				"rate_btn.png", 0, 0);

		pRateTextureAtlas.load();

		final BitmapTextureAtlas pLeaderboardTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_LEADERBOARD_BTN_WIDTH, (int) SPRITE_LEADERBOARD_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mLeaderboardTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pLeaderboardTextureAtlas,
				context, "leaderboard.png", 0, 0);

		pLeaderboardTextureAtlas.load();

		final BitmapTextureAtlas pScoreBGTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_SCORE_BG_WIDTH, (int) SPRITE_SCORE_BG_HEIGHT, TextureOptions.BILINEAR);

		this.mScoreBGTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pScoreBGTextureAtlas, context,
				"score_bg.png", 0, 0);

		pScoreBGTextureAtlas.load();

		final BitmapTextureAtlas pGetReadyTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_GET_READY_WIDTH, (int) SPRITE_GET_READY_HEIGHT, TextureOptions.BILINEAR);

		this.mGetReadyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGetReadyTextureAtlas, context,
				"get_ready.png", 0, 0);

		pGetReadyTextureAtlas.load();

		final BitmapTextureAtlas pLogoTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_LOGO_WIDTH, (int) SPRITE_LOGO_HEIGHT, TextureOptions.BILINEAR);

		this.mLogoTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pLogoTextureAtlas, context,
				"logo.png", 0, 0);

		pLogoTextureAtlas.load();

		final BitmapTextureAtlas pGameOverTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_GAME_OVER_WIDTH, (int) SPRITE_GAME_OVER_HEIGHT, TextureOptions.BILINEAR);

		this.mGameOverTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGameOverTextureAtlas, context,
				"game_over.png", 0, 0);

		pGameOverTextureAtlas.load();

		final BitmapTextureAtlas pNewScoreTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_NEW_SCORE_WIDTH, (int) SPRITE_NEW_SCORE_HEIGHT, TextureOptions.BILINEAR);

		this.mNewScoreTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pNewScoreTextureAtlas, context,
				"new_score.png", 0, 0);

		pNewScoreTextureAtlas.load();

		// Each of the four medals has its own 128 by 128 atlas. All four atlases are created
		// first, then the four regions, then the four loads. Each atlas still receives its image
		// before load() is called.
		final BitmapTextureAtlas pMedalSilverTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MEDAL_WIDTH, (int) SPRITE_MEDAL_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMedalPlatiniumTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MEDAL_WIDTH, (int) SPRITE_MEDAL_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMedalBronzeTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MEDAL_WIDTH, (int) SPRITE_MEDAL_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMedalGoldTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MEDAL_WIDTH, (int) SPRITE_MEDAL_HEIGHT, TextureOptions.BILINEAR);

		this.mMedalSilverTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalSilverTextureAtlas,
				context, "medal_bird_silver.png", 0, 0);

		this.mMedalPlatiniumTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pMedalPlatiniumTextureAtlas, context, "medal_bird_platinium.png", 0, 0);

		this.mMedalBronzeTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalBronzeTextureAtlas,
				context, "medal_bird_bronze.png", 0, 0);

		this.mMedalGoldTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalGoldTextureAtlas,
				context, "medal_bird_gold.png", 0, 0);

		// The four medal atlases are uploaded one after another. Their order does not matter,
		// because each one is independent.
		pMedalSilverTextureAtlas.load();
		pMedalPlatiniumTextureAtlas.load();
		pMedalBronzeTextureAtlas.load();
		pMedalGoldTextureAtlas.load();

		// Each of the four "more games" images has its own 100 by 120 atlas. As with the medals,
		// all the atlases are created before any region is added or any atlas is loaded.
		final BitmapTextureAtlas pMoreGamesSub1TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MORE_GAMES_SUB_BTN_WIDTH, (int) SPRITE_MORE_GAMES_SUB_BTN_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMoreGamesSub2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MORE_GAMES_SUB_BTN_WIDTH, (int) SPRITE_MORE_GAMES_SUB_BTN_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMoreGamesSub3TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MORE_GAMES_SUB_BTN_WIDTH, (int) SPRITE_MORE_GAMES_SUB_BTN_HEIGHT, TextureOptions.BILINEAR);

		final BitmapTextureAtlas pMoreGamesSub4TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MORE_GAMES_SUB_BTN_WIDTH, (int) SPRITE_MORE_GAMES_SUB_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mMoreGames1BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub1TextureAtlas,
				context, "game_bird_rescue.png", 0, 0);

		this.mMoreGames2BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub2TextureAtlas,
				context, "game_spring.png", 0, 0);

		this.mMoreGames3BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub3TextureAtlas,
				context, "game_bubble_shooter.png", 0, 0);

		this.mMoreGames4BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub4TextureAtlas,
				context, "game_amazon_bird.png", 0, 0);

		pMoreGamesSub1TextureAtlas.load();
		pMoreGamesSub2TextureAtlas.load();
		pMoreGamesSub3TextureAtlas.load();
		pMoreGamesSub4TextureAtlas.load();

		final BitmapTextureAtlas pMoreGamesBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_MORE_GAMES_BTN_WIDTH, (int) SPRITE_MORE_GAMES_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mMoreGamesBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesBtnTextureAtlas,
				context, "more_games_btn.png", 0, 0);

		pMoreGamesBtnTextureAtlas.load();

		final BitmapTextureAtlas pCoinsDashTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_COINS_DASH_WIDTH, (int) SPRITE_COINS_DASH_HEIGHT, TextureOptions.BILINEAR);

		this.mCoinsDashTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pCoinsDashTextureAtlas,
				context, "coins_dash.png", 0, 0);

		pCoinsDashTextureAtlas.load();

		final BitmapTextureAtlas pRewardTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_REWARD_WIDTH, (int) SPRITE_REWARD_HEIGHT, TextureOptions.BILINEAR);

		this.mRewardBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pRewardTextureAtlas, context,
				"reward_btn.png", 0, 0);

		pRewardTextureAtlas.load();

		final BitmapTextureAtlas pAdBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_AD_BTN_WIDTH, (int) SPRITE_AD_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mAdBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAdBtnTextureAtlas, context,
				"ad_btn.png", 0, 0);

		pAdBtnTextureAtlas.load();

		// The width here is the literal 56, not SPRITE_GO_BACK_BTN_WIDTH (38). The height does
		// come from SPRITE_GO_BACK_BTN_HEIGHT, which is also 56, so the atlas is 56 by 56.
		final BitmapTextureAtlas pGoBackBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				56, (int) SPRITE_GO_BACK_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mGoBackBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGoBackBtnTextureAtlas,
				context, "go_back.png", 0, 0);

		pGoBackBtnTextureAtlas.load();

		final BitmapTextureAtlas pGoBack2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_GOBACK2_WIDTH, (int) SPRITE_GOBACK2_HEIGHT, TextureOptions.BILINEAR);

		this.mGoBack2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGoBack2TextureAtlas, context,
				"go_back2.png", 0, 0);

		pGoBack2TextureAtlas.load();

		final BitmapTextureAtlas pUnlockPopup1TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_POPUP_WIDTH, (int) SPRITE_UNLOCK_POPUP_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockPopUp1Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pUnlockPopup1TextureAtlas, context, "unlock_popup_1.png", 0, 0);

		pUnlockPopup1TextureAtlas.load();

		final BitmapTextureAtlas pUnlockPopup2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_POPUP_WIDTH, (int) SPRITE_UNLOCK_POPUP_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockPopUp2Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pUnlockPopup2TextureAtlas, context, "unlock_popup_2.png", 0, 0);

		pUnlockPopup2TextureAtlas.load();

		final BitmapTextureAtlas pCharactersTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_CHARACTERS_WIDTH, (int) SPRITE_CHARACTERS_HEIGHT, TextureOptions.BILINEAR);

		this.mCharactersTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pCharactersTextureAtlas,
				context, "characters.png", 0, 0);

		pCharactersTextureAtlas.load();

		// The cast binds tighter than the multiplication, so each size is the int value times 10:
		// 40 * 10 = 400 wide and 80 * 10 = 800 high.
		final BitmapTextureAtlas pUnlockBgTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_BG_WIDTH * 10, (int) SPRITE_UNLOCK_BG_HEIGHT * 10, TextureOptions.BILINEAR);

		this.mUnlockBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBgTextureAtlas, context,
				"unlock_bg2.png", 0, 0);

		pUnlockBgTextureAtlas.load();

		final BitmapTextureAtlas pCharacterBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_CHARACTER_BTN_WIDTH, (int) SPRITE_CHARACTER_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mCharacterBtnTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pCharacterBtnTextureAtlas, context, "character_btn.png", 0, 0);

		pCharacterBtnTextureAtlas.load();

		// The five unlock images that follow each get their own atlas. All five atlases are 300 by
		// 114, taken from SPRITE_UNLOCK_WIDTH and SPRITE_UNLOCK_HEIGHT.
		final BitmapTextureAtlas pUnlockBlueHidenAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_WIDTH, (int) SPRITE_UNLOCK_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockBlueHidenTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pUnlockBlueHidenAtlas, context, "unlock_blue_hiden.png", 0, 0);

		pUnlockBlueHidenAtlas.load();

		final BitmapTextureAtlas pUnlockBlackHidenAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_WIDTH, (int) SPRITE_UNLOCK_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockBlackHidenTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pUnlockBlackHidenAtlas, context, "unlock_black_hiden.png", 0, 0);

		pUnlockBlackHidenAtlas.load();

		final BitmapTextureAtlas pUnlockBlueAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_WIDTH, (int) SPRITE_UNLOCK_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockBlueTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlueAtlas, context,
				"unlock_blue.png", 0, 0);

		pUnlockBlueAtlas.load();

		final BitmapTextureAtlas pUnlockBlackAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_WIDTH, (int) SPRITE_UNLOCK_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockBlackTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlackAtlas, context,
				"unlock_black.png", 0, 0);

		pUnlockBlackAtlas.load();

		final BitmapTextureAtlas pUnlockStandardAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_UNLOCK_WIDTH, (int) SPRITE_UNLOCK_HEIGHT, TextureOptions.BILINEAR);

		this.mUnlockStandardTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockStandardAtlas,
				context, "unlock_standard.png", 0, 0);

		pUnlockStandardAtlas.load();

		// The action bar atlas is only 32 by 8 pixels.
		final BitmapTextureAtlas pActionBarAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_ACTION_BAR_WIDTH, (int) SPRITE_ACTION_BAR_HEIGHT, TextureOptions.BILINEAR);

		this.mActionBarTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pActionBarAtlas, context,
				"action_bar.png", 0, 0);

		pActionBarAtlas.load();

		final BitmapTextureAtlas pAchievementBgAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_ACHIEVEMENT_BG_WIDTH, (int) SPRITE_ACHIEVEMENT_BG_HEIGHT, TextureOptions.BILINEAR);

		this.mAchievementBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementBgAtlas,
				context, "achievement_bg.png", 0, 0);

		pAchievementBgAtlas.load();

		final BitmapTextureAtlas pAchievementTxtAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_ACHIEVEMENT_TXT_WIDTH, (int) SPRITE_ACHIEVEMENT_TXT_HEIGHT, TextureOptions.BILINEAR);

		this.mAchievementTxtTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementTxtAtlas,
				context, "achievement_txt.png", 0, 0);

		pAchievementTxtAtlas.load();

		// A buildable atlas does not take fixed coordinates. Its builder decides where each added
		// image goes, and build() must succeed before load() is called.
		BuildableBitmapTextureAtlas pAchievementTopAtlas = new BuildableBitmapTextureAtlas(
				context.getTextureManager(), (int) BITMAP_ACHIEVEMENT_TOP_WIDTH, (int) BITMAP_ACHIEVEMENT_TOP_HEIGHT,
				TextureOptions.BILINEAR);

		// Cuts achievement_top.png into 2 columns and 1 row, so each frame is half the image's
		// width and its full height.
		this.mAchievementTopTexture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pAchievementTopAtlas, context, "achievement_top.png", 2, 1);

		// The three zero arguments give the builder no spacing or padding, so the image is packed
		// tight at the atlas edges. build() runs first because it writes the final positions that
		// load() then uploads.
		try {
			pAchievementTopAtlas
					.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
			pAchievementTopAtlas.load();

		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// If building fails, the stack trace is printed and load() is skipped, because it sits
			// inside the try. mAchievementTopTexture stays assigned but its atlas is never
			// uploaded, and the method carries on.
			e.printStackTrace();
		}

		// Same steps as the achievement top atlas: a buildable atlas, a tiled region, then build()
		// and load().
		BuildableBitmapTextureAtlas pAchievementCenterAtlas = new BuildableBitmapTextureAtlas(
				context.getTextureManager(), (int) BITMAP_ACHIEVEMENT_CENTER_WIDTH,
				(int) BITMAP_ACHIEVEMENT_CENTER_HEIGHT, TextureOptions.BILINEAR);

		// Cuts griphy.png into 11 frames in one row. Code that animates this region can index
		// frames 0 to 10.
		this.mAchievementCenterTexture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pAchievementCenterAtlas, context, "griphy.png", 11, 1);

		try {
			pAchievementCenterAtlas
					.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));

			pAchievementCenterAtlas.load();

		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// As above, a build failure leaves this atlas not uploaded and does not stop the
			// method.
			e.printStackTrace();
		}

		final BitmapTextureAtlas pAchievementOkAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_ACHIEVEMENT_OK_BTN_WIDTH, (int) SPRITE_ACHIEVEMENT_OK_BTN_HEIGHT, TextureOptions.BILINEAR);

		this.mAchievementOkTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementOkAtlas,
				context, "ok_btn.png", 0, 0);

		pAchievementOkAtlas.load();

		// The pause button, resume button and game-paused images use NEAREST filtering. Scaled
		// copies keep hard pixel edges instead of the blended look of BILINEAR.
		final BitmapTextureAtlas pPauseBtnAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_PAUSE_BTN_WIDTH, (int) SPRITE_PAUSE_BTN_HEIGHT, TextureOptions.NEAREST);

		this.mPauseBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pPauseBtnAtlas, context,
				"pause_btn.png", 0, 0);

		pPauseBtnAtlas.load();

		final BitmapTextureAtlas pResumeBtnAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_RESUME_BTN_WIDTH, (int) SPRITE_RESUME_BTN_HEIGHT, TextureOptions.NEAREST);

		this.mResumeBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pResumeBtnAtlas, context,
				"resume_btn.png", 0, 0);

		pResumeBtnAtlas.load();

		final BitmapTextureAtlas pGamePausedAtlas = new BitmapTextureAtlas(context.getTextureManager(),
				(int) SPRITE_GAME_PAUSED_WIDTH, (int) SPRITE_GAME_PAUSED_HEIGHT, TextureOptions.NEAREST);

		this.mGamePausedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGamePausedAtlas, context,
				"game_paused.png", 0, 0);

		pGamePausedAtlas.load();

		// Each of these classes loads its own resources through its static onCreateResources. They
		// run while the img/ and sound/ base paths set at the start of this method are still in
		// effect.
		PipePair.onCreateResources(context);
		Bird.onCreateResources(context);
		Coin.onCreateResources(context);
		Flower.onCreateResources(context);

		// Typeface.createFromAsset reads straight from the activity's assets and ignores the
		// factory base paths, so flappy.ttf is read from the asset root, not from img/.
		Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "flappy.ttf");

		// Each font gets its own 256 by 256 texture, into which the font manager draws the glyphs
		// as they are needed. None of these textures is shared between fonts.
		ITexture scoreFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// White text with a black stroke.
		mScoreFont = new StrokeFont(context.getFontManager(), scoreFontTexture, typeFace, 60, true, Color.WHITE, 2,
				Color.BLACK);

		// Loading a font uploads its texture. Text drawn with this font before this point would
		// have no glyph texture to show.
		mScoreFont.load();

		// The coins count font is half the score font's size: 30 against 60.
		ITexture coinsCountFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// Same colours as mScoreFont. The arguments after the typeface are size, antialiasing,
		// fill colour, stroke width and stroke colour.
		mCoinsCountFont = new StrokeFont(context.getFontManager(), coinsCountFontTexture, typeFace, 30, true,
				Color.WHITE, 2, Color.BLACK);

		mCoinsCountFont.load();

		ITexture bestScoreFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// Size 40. mGameOverBestScoreFont and mGameOverScoreFont are built with these same
		// arguments, but each gets its own texture and font object.
		mBestScoreFont = new StrokeFont(context.getFontManager(), bestScoreFontTexture, typeFace, 40, true,
				Color.WHITE, 2, Color.BLACK);

		mBestScoreFont.load();

		ITexture bestScoreGameOverFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// Same settings as mBestScoreFont, but built as a separate font on its own texture.
		mGameOverBestScoreFont = new StrokeFont(context.getFontManager(), bestScoreGameOverFontTexture, typeFace, 40, true,
				Color.WHITE, 2, Color.BLACK);

		mGameOverBestScoreFont.load();

		ITexture scoreGameOverFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// Same settings again (size 40, stroke 2) on a texture of its own.
		mGameOverScoreFont = new StrokeFont(context.getFontManager(), scoreGameOverFontTexture, typeFace, 40, true,
				Color.WHITE, 2, Color.BLACK);

		mGameOverScoreFont.load();

		ITexture copyFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		// Size 30 with a stroke width of 1.5f, thinner than the 2 used by every other font here.
		mCopyFont = new StrokeFont(context.getFontManager(), copyFontTexture, typeFace, 30, true,
				Color.WHITE, 1.5f, Color.BLACK);

		mCopyFont.load();

		// SoundFactory reads each file from the sound/ folder through the activity's sound
		// manager. The eight calls run in order, so a failure stops all the calls after it.
		try {
			mScoreSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "score.ogg");
			mDieSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "gameover.ogg");
			mDieSound_2 = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx_hit.ogg");
			mSwooching = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx_swooshing.ogg");
			mCoin = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx_coin.ogg");
			// This file and achievement.mp3 are MP3s, while the other six sounds are OGG files.
			// Both formats go through the same factory call.
			mFlowerSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "flower.mp3");
			mBirdHurtSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "bird_hurt.ogg");
			mAchievementSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "achievement.mp3");
		} catch (IOException e) {
			// Debug.e logs the error, and the exception is not thrown again. createResources
			// returns normally, and the sound that failed and every sound after it stay null.
			Debug.e(e);
		}
	}

}
