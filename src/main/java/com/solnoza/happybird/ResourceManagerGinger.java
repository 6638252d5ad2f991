/*
 * Loads every texture region, font and sound effect the game's screens use, and keeps them in
 * package-visible fields alongside public pixel-size constants. The constructor only stores the
 * SimpleBaseGameActivity, and nothing is loaded until createResources runs. That method first sets
 * the static asset base paths. For each image it then creates an atlas, places the asset in it and
 * queues the atlas with load(). Two achievement sheets go through buildable atlases that must be
 * packed with build() before load(). The method then delegates to PipePairGinger and Bird, creates
 * five stroked fonts from one typeface, and finally creates five sounds inside one guarded block.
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
 * Holds references only: the fields have package access and stay null until createResources has
 * finished, so any reader must come after that call.
 */
public class ResourceManagerGinger {

	// Background
	BitmapTextureAtlas mBackgroundBitmapTextureAtlas;
	/**
	 * Region for background.png at the top-left of its 512x1024 atlas; createFromAsset sizes the
	 * region from the image itself, not from the atlas.
	 */
	ITextureRegion mBackgroundTextureRegion;
	// Instructions
	TextureRegion mInstructionsTexture;
	// Instructions
	TextureRegion mInstructions2Texture;
	// Instructions
	TextureRegion mInstructions3Texture;
	// Play btn
	TextureRegion mPlayTexture;
	// Leaderboard btn
	TextureRegion mLeaderboardTexture;
	// Share btn
	TextureRegion mShareBtnTexture;
	// Score background
	TextureRegion mScoreBGTexture;
	// Get ready
	TextureRegion mGetReadyTexture;
	// Logo
	TextureRegion mLogoTexture;
	// Game over
	TextureRegion mGameOverTexture;
	// New score
	TextureRegion mNewScoreTexture;
	// Medals
	TextureRegion mMedalSilverTexture;
	/**
	 * Each medal has its own 128x128 atlas, and all four are loaded together in createResources.
	 */
	TextureRegion mMedalPlatiniumTexture;
	TextureRegion mMedalBronzeTexture;
	TextureRegion mMedalGoldTexture;
	// More games sub buttons
	TextureRegion mMoreGames1BtnTexture;
	/**
	 * Four sub-button regions, each in its own 100x120 atlas, assigned by their number in
	 * createResources.
	 */
	TextureRegion mMoreGames2BtnTexture;

	/**
	 * The rate button uses the same 249x144 size as the character button.
	 */
	TextureRegion mRateBtnTexture;

	TextureRegion mMoreGames3BtnTexture;
	TextureRegion mMoreGames4BtnTexture;
	// More Games
	TextureRegion mMoreGamesBtnTexture;
	// Go back btn
	TextureRegion mGoBackBtnTexture;
	// Go back2 btn
	TextureRegion mGoBack2Texture;
	// Unlock Popup 1
	TextureRegion mUnlockPopUp1Texture;
	// Unlock Popup 2
	TextureRegion mUnlockPopUp2Texture;
	// Characters
	TextureRegion mCharactersTexture;
	// Unlock Bg
	TextureRegion mUnlockBgTexture;
	// Character buttons
	TextureRegion mCharacterBtnTexture;
	// Unlock texture
	TextureRegion mUnlockBlueHidenTexture;
	/**
	 * Five unlock regions, each in a separate 300x114 atlas that matches SPRITE_UNLOCK_WIDTH and
	 * SPRITE_UNLOCK_HEIGHT.
	 */
	TextureRegion mUnlockBlackHidenTexture;
	TextureRegion mUnlockBlueTexture;
	TextureRegion mUnlockBlackTexture;
	TextureRegion mUnlockStandardTexture;
	// Action bar texture
	TextureRegion mActionBarTexture;
	// Achievement bg texture
	TextureRegion mAchievementBgTexture;
	// Achievement txts
	TextureRegion mAchievementTxtTexture;
	// Achievement top texture
	TiledTextureRegion mAchievementTopTexture;
	// Achievement center texture
	TiledTextureRegion mAchievementCenterTexture;
	// Achievement ok btn
	TextureRegion mAchievementOkTexture;
	// Pause btn
	TextureRegion mPauseBtnTexture;
	// Game paused
	TextureRegion mGamePausedTexture;
	// Resume btn
	TextureRegion mResumeBtnTexture;

	// Fonts
	Font mScoreFont;

	/**
	 * These three 40-point fonts share the white fill and 2 px black stroke of the 60-point score
	 * font, but each owns its own 256x256 glyph texture.
	 */
	Font mBestScoreFont;
	Font mGameOverBestScoreFont;
	Font mGameOverScoreFont;
	/**
	 * The smallest font, at 30 points with a 1.5 px outline.
	 */
	Font mCopyFont;

	// Sounds
	Sound mScoreSound;
	/**
	 * mDieSound and the sounds after it stay null if an earlier sound in the try block throws,
	 * because the block stops at the first IOException.
	 */
	Sound mDieSound;
	/**
	 * sfx_hit.ogg is kept separate from mDieSound's gameover.ogg, so both can be played
	 * independently.
	 */
	Sound mDieSound_2;
	Sound mSwooching;
	Sound mAchievementSound;

	/**
	 * Sprite sizes in pixels. These are separate values from the atlas sizes passed in
	 * createResources, so changing an image's size means updating the atlas size there and the
	 * constant here.
	 */
	public static final float SPRITE_GO_BACK_BTN_WIDTH = 38;
	public static final float SPRITE_GO_BACK_BTN_HEIGHT = 56;

	public static final float SPRITE_GOBACK2_WIDTH = 128;
	public static final float SPRITE_GOBACK2_HEIGHT = 128;

	/**
	 * The height is 265, while the leaderboard and share buttons use 256; the play atlas is
	 * likewise created at 512x265.
	 */
	public static final float SPRITE_PLAY_BTN_WIDTH = 512;
	public static final float SPRITE_PLAY_BTN_HEIGHT = 265;

	public static final float SPRITE_LEADERBOARD_BTN_WIDTH = 512;
	public static final float SPRITE_LEADERBOARD_BTN_HEIGHT = 256;

	public static final float SPRITE_SHARE_BTN_WIDTH = 512;
	public static final float SPRITE_SHARE_BTN_HEIGHT = 256;

	public static final float SPRITE_RATE_BTN_WIDTH = 249;
	public static final float SPRITE_RATE_BTN_HEIGHT = 144;

	public static final float SPRITE_CHARACTER_BTN_WIDTH = 249;
	public static final float SPRITE_CHARACTER_BTN_HEIGHT = 144;

	public static final float SPRITE_SCORE_BG_WIDTH = 512;
	public static final float SPRITE_SCORE_BG_HEIGHT = 256;

	public static final float SPRITE_GET_READY_WIDTH = 1024;
	public static final float SPRITE_GET_READY_HEIGHT = 256;

	public static final float SPRITE_LOGO_WIDTH = 1024;
	public static final float SPRITE_LOGO_HEIGHT = 256;

	public static final float SPRITE_GAME_OVER_WIDTH = 1024;
	public static final float SPRITE_GAME_OVER_HEIGHT = 256;

	/**
	 * A small badge of 32x14, the same as its atlas.
	 */
	public static final float SPRITE_NEW_SCORE_WIDTH = 32;
	public static final float SPRITE_NEW_SCORE_HEIGHT = 14;

	public static final float SPRITE_MEDAL_WIDTH = 128;
	public static final float SPRITE_MEDAL_HEIGHT = 128;

	public static final float SPRITE_MORE_GAMES_SUB_BTN_WIDTH = 100;
	public static final float SPRITE_MORE_GAMES_SUB_BTN_HEIGHT = 120;

	public static final float SPRITE_MORE_GAMES_BTN_WIDTH = 69;
	public static final float SPRITE_MORE_GAMES_BTN_HEIGHT = 71;

	/**
	 * Both unlock popups use this 720x105 size.
	 */
	public static final float SPRITE_UNLOCK_POPUP_WIDTH = 720;
	public static final float SPRITE_UNLOCK_POPUP_HEIGHT = 105;

	public static final float SPRITE_CHARACTERS_WIDTH = 320;
	public static final float SPRITE_CHARACTERS_HEIGHT = 50;

	public static final float SPRITE_UNLOCK_BG_WIDTH = 40;
	public static final float SPRITE_UNLOCK_BG_HEIGHT = 80;

	public static final float SPRITE_UNLOCK_WIDTH = 300;
	public static final float SPRITE_UNLOCK_HEIGHT = 114;

	public static final float SPRITE_ACTION_BAR_WIDTH = 32;
	public static final float SPRITE_ACTION_BAR_HEIGHT = 8;

	public static final float SPRITE_ACHIEVEMENT_BG_WIDTH = 64;
	public static final float SPRITE_ACHIEVEMENT_BG_HEIGHT = 128;

	public static final float SPRITE_ACHIEVEMENT_TXT_WIDTH = 1024;
	public static final float SPRITE_ACHIEVEMENT_TXT_HEIGHT = 256;

	/**
	 * SPRITE_ values give a display size, and BITMAP_ values give the full sheet, which is the
	 * atlas size used for achievement_top.png. Split into 2 columns, a 1024-wide sheet yields
	 * frames 1024 / 2 = 512 px wide.
	 */
	public static final float SPRITE_ACHIEVEMENT_TOP_WIDTH = 500;
	public static final float SPRITE_ACHIEVEMENT_TOP_HEIGHT = 93;
	public static final float BITMAP_ACHIEVEMENT_TOP_WIDTH = 1024;
	public static final float BITMAP_ACHIEVEMENT_TOP_HEIGHT = 128;

	/**
	 * griphy.png is cut into 11 columns and 1 row. For a 1804x164 sheet that gives frames 1804 /
	 * 11 = 164 px wide and 164 high, so each frame is square.
	 */
	public static final float SPRITE_ACHIEVEMENT_CENTER_WIDTH = 256;
	public static final float SPRITE_ACHIEVEMENT_CENTER_HEIGHT = 256;
	public static final float BITMAP_ACHIEVEMENT_CENTER_WIDTH = 1804;
	public static final float BITMAP_ACHIEVEMENT_CENTER_HEIGHT = 164;

	public static final float SPRITE_ACHIEVEMENT_OK_BTN_WIDTH = 417;
	public static final float SPRITE_ACHIEVEMENT_OK_BTN_HEIGHT = 233;

	// Instructions
	public static final float SPRITE_INSTRUCTIONS_WIDTH = 512;
	public static final float SPRITE_INSTRUCTIONS_HEIGHT = 512;

	// Pause btn
	public static final float SPRITE_PAUSE_BTN_WIDTH = 64;
	public static final float SPRITE_PAUSE_BTN_HEIGHT = 64;
	// Resume btn
	public static final float SPRITE_RESUME_BTN_WIDTH = 64;
	public static final float SPRITE_RESUME_BTN_HEIGHT = 64;
	// Game paused
	public static final float SPRITE_GAME_PAUSED_WIDTH = 1024;
	public static final float SPRITE_GAME_PAUSED_HEIGHT = 256;

	// Bird texture
	public static final float SPRITE_BIRD_BLACK_WIDTH = 255;
	public static final float SPRITE_BIRD_BLACK_HEIGHT = 230;
	// Bird texture
	public static final float SPRITE_BIRD_BLUE_WIDTH = 255;
	public static final float SPRITE_BIRD_BLUE_HEIGHT = 255;

	/**
	 * The activity that supplies asset access and the texture, font and sound managers; every call
	 * in createResources goes through it.
	 */
	private SimpleBaseGameActivity context;

	/**
	 * Only stores the activity; no texture, font or sound work happens until createResources.
	 */
	public ResourceManagerGinger(SimpleBaseGameActivity context) {
		this.context = context;
	}

	/**
	 * Must run before any field is read. It works in a fixed order: base paths, single-image
	 * atlases, the buildable achievement sheets, pipe and bird resources, fonts, then sounds. A
	 * builder failure skips only that sheet's load, and a sound IOException is logged, so the
	 * method returns normally in both cases.
	 */
	public void createResources() {
		// setup sound
		SoundFactory.setAssetBasePath("sound/"); // Set path where sounds will
													// be
		MusicFactory.setAssetBasePath("sound/"); // Set path where musics will
													// be

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");

		/* Background terrain. */
		mBackgroundBitmapTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512,
				1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);
		// The factories keep the asset base path as static state, so the "img/" set above makes
		// this read img/background.png. The base paths must therefore be set before any
		// createFromAsset or createSoundFromAsset call.
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackgroundBitmapTextureAtlas, context.getAssets(), "background.png", 0, 0);
		// load() hands the atlas to the texture manager for upload, and it comes after the region
		// is placed so the uploaded texture holds the image. NEAREST_PREMULTIPLYALPHA adds
		// premultiplied alpha and nearest sampling, unlike the BILINEAR used below.
		mBackgroundBitmapTextureAtlas.load();

		/* Instructions. */
        BitmapTextureAtlas instructionTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// From here on, each image gets its own atlas sized to the file, with the image placed at
		// 0,0. The Context overload reads from the same activity assets as the background call.
		mInstructionsTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(instructionTextureAtlas, context,
						"instructions.png", 0, 0);
		instructionTextureAtlas.load();

		/* Instructions. */
		BitmapTextureAtlas instruction2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		mInstructions2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(instruction2TextureAtlas, context,
				"instructions2.png", 0, 0);
		instruction2TextureAtlas.load();

		/* Instructions. */
		BitmapTextureAtlas instruction3TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		mInstructions3Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(instruction3TextureAtlas, context,
				"instructions3.png", 0, 0);
		instruction3TextureAtlas.load();

		/* Play btn. */
		BitmapTextureAtlas pPlayTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 265, TextureOptions.BILINEAR);
		// The atlas is 512x265 to fit play.png, and the region again takes the image's own size.
		mPlayTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pPlayTextureAtlas, context,
						"play.png", 0, 0);
		pPlayTextureAtlas.load();

		/* Share btn. */
		BitmapTextureAtlas pShareTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
		mShareBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pShareTextureAtlas, context,
						"share_btn.png", 0, 0);
		pShareTextureAtlas.load();

		/* Rate btn. */
		BitmapTextureAtlas pRateTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 249, 144, TextureOptions.BILINEAR);
		mRateBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pRateTextureAtlas, context,
						"rate_btn.png", 0, 0);
		pRateTextureAtlas.load();

		/* Leaderboard btn. */
		BitmapTextureAtlas pLeaderboardTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
		mLeaderboardTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pLeaderboardTextureAtlas, context,
						"leaderboard.png", 0, 0);
		pLeaderboardTextureAtlas.load();


		/* Score Background. */
		BitmapTextureAtlas pScoreBGTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
        mScoreBGTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pScoreBGTextureAtlas, context,
						"score_bg.png", 0, 0);
		pScoreBGTextureAtlas.load();

		/* Get Ready texture. */
		BitmapTextureAtlas pGetReadyTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		mGetReadyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGetReadyTextureAtlas, context,
						"get_ready.png", 0, 0);
		pGetReadyTextureAtlas.load();

		/* Logo texture. */
		BitmapTextureAtlas pLogoTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		mLogoTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pLogoTextureAtlas, context,
						"logo.png", 0, 0);
		pLogoTextureAtlas.load();

		/* Game over texture. */
		BitmapTextureAtlas pGameOverTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		mGameOverTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGameOverTextureAtlas, context,
						"game_over.png", 0, 0);
		pGameOverTextureAtlas.load();

		/* New score texture. */
		BitmapTextureAtlas pNewScoreTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 32, 14, TextureOptions.BILINEAR);
		mNewScoreTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pNewScoreTextureAtlas, context,
						"new_score.png", 0, 0);
		pNewScoreTextureAtlas.load();

		/* Medal Textures */
		BitmapTextureAtlas pMedalSilverTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMedalPlatiniumTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMedalBronzeTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMedalGoldTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 128, 128, TextureOptions.BILINEAR);

		// All four medal atlases are created first, then filled, then loaded, so each region is in
		// place before its atlas's load() call.
		mMedalSilverTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalSilverTextureAtlas, context, "medal_bird_silver.png", 0, 0);
		mMedalPlatiniumTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalPlatiniumTextureAtlas, context, "medal_bird_platinium.png", 0, 0);
		mMedalBronzeTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalBronzeTextureAtlas, context, "medal_bird_bronze.png", 0, 0);
		mMedalGoldTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMedalGoldTextureAtlas, context, "medal_bird_gold.png", 0, 0);

		pMedalSilverTextureAtlas.load();
		pMedalPlatiniumTextureAtlas.load();
		pMedalBronzeTextureAtlas.load();
		pMedalGoldTextureAtlas.load();

		/* More games btn textures. */
		BitmapTextureAtlas pMoreGamesSub1TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 100, 120, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMoreGamesSub2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 100, 120, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMoreGamesSub3TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 100, 120, TextureOptions.BILINEAR);
		BitmapTextureAtlas pMoreGamesSub4TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 100, 120, TextureOptions.BILINEAR);

		// The images are bound by field number: 1 to game_bird_rescue.png, 2 to game_spring.png, 3
		// to game_bubble_shooter.png, and 4 to the fourth file.
		mMoreGames1BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub1TextureAtlas, context, "game_bird_rescue.png", 0, 0);
		mMoreGames2BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub2TextureAtlas, context, "game_spring.png", 0, 0);
		mMoreGames3BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub3TextureAtlas, context, "game_bubble_shooter.png", 0, 0);
		mMoreGames4BtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesSub4TextureAtlas, context, "game_amazon_bird.png", 0, 0);

		pMoreGamesSub1TextureAtlas.load();
		pMoreGamesSub2TextureAtlas.load();
		pMoreGamesSub3TextureAtlas.load();
		pMoreGamesSub4TextureAtlas.load();

		/* More games btn. */
		BitmapTextureAtlas pMoreGamesBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 69, 71, TextureOptions.BILINEAR);
		mMoreGamesBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pMoreGamesBtnTextureAtlas, context,
						"more_games_btn.png", 0, 0);
		pMoreGamesBtnTextureAtlas.load();

		/* Go back btn. */
		BitmapTextureAtlas pGoBackBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 56, 56, TextureOptions.BILINEAR);
		// The go-back image sits in a 56x56 atlas.
		mGoBackBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGoBackBtnTextureAtlas, context,
						"go_back.png", 0, 0);
		pGoBackBtnTextureAtlas.load();

		/* Go back2 btn. */
		BitmapTextureAtlas pGoBack2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
		mGoBack2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGoBack2TextureAtlas, context,
						"go_back2.png", 0, 0);
		pGoBack2TextureAtlas.load();

		/* Unlock popup 1 texture. */
		BitmapTextureAtlas pUnlockPopup1TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 720, 105, TextureOptions.BILINEAR);
		mUnlockPopUp1Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockPopup1TextureAtlas, context,
						"unlock_popup_1.png", 0, 0);
		pUnlockPopup1TextureAtlas.load();

		/* Unlock popup 2 texture. */
		BitmapTextureAtlas pUnlockPopup2TextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 720, 105, TextureOptions.BILINEAR);
		mUnlockPopUp2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockPopup2TextureAtlas, context,
						"unlock_popup_2.png", 0, 0);
		pUnlockPopup2TextureAtlas.load();

		/* Characters texture. */
		BitmapTextureAtlas pCharactersTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 320, 50, TextureOptions.BILINEAR);
		mCharactersTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pCharactersTextureAtlas, context,
						"characters.png", 0, 0);
		pCharactersTextureAtlas.load();

		/* Unlock bg texture. */
		BitmapTextureAtlas pUnlockBgTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 400, 800, TextureOptions.BILINEAR);
		// unlock_bg2.png gets a 400x800 atlas, ten times the SPRITE_UNLOCK_BG values in each
		// direction.
		mUnlockBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBgTextureAtlas, context,
						"unlock_bg2.png", 0, 0);
		pUnlockBgTextureAtlas.load();

		/* Character btn. */
		BitmapTextureAtlas pCharacterBtnTextureAtlas = new BitmapTextureAtlas(context.getTextureManager(), 249, 144, TextureOptions.BILINEAR);
		mCharacterBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pCharacterBtnTextureAtlas, context,
						"character_btn.png", 0, 0);
		pCharacterBtnTextureAtlas.load();

		/* Unlock blue hiden btn. */
		BitmapTextureAtlas pUnlockBlueHidenAtlas = new BitmapTextureAtlas(context.getTextureManager(), 300, 114, TextureOptions.BILINEAR);
		// The hidden and visible blue and black variants, plus the standard one, each get an
		// identical 300x114 atlas.
		mUnlockBlueHidenTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlueHidenAtlas, context,
				"unlock_blue_hiden.png", 0, 0);
		pUnlockBlueHidenAtlas.load();

		/* Unlock black hiden btn. */
		BitmapTextureAtlas pUnlockBlackHidenAtlas = new BitmapTextureAtlas(context.getTextureManager(), 300, 114, TextureOptions.BILINEAR);
		mUnlockBlackHidenTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlackHidenAtlas, context,
				"unlock_black_hiden.png", 0, 0);
		pUnlockBlackHidenAtlas.load();

		/* Unlock blue btn. */
		BitmapTextureAtlas pUnlockBlueAtlas = new BitmapTextureAtlas(context.getTextureManager(), 300, 114, TextureOptions.BILINEAR);
		mUnlockBlueTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlueAtlas, context,
				"unlock_blue.png", 0, 0);
		pUnlockBlueAtlas.load();

		/* Unlock black btn. */
		BitmapTextureAtlas pUnlockBlackAtlas = new BitmapTextureAtlas(context.getTextureManager(), 300, 114, TextureOptions.BILINEAR);
		mUnlockBlackTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockBlackAtlas, context,
				"unlock_black.png", 0, 0);
		pUnlockBlackAtlas.load();

		/* Unlock standard btn. */
		BitmapTextureAtlas pUnlockStandardAtlas = new BitmapTextureAtlas(context.getTextureManager(), 300, 114, TextureOptions.BILINEAR);
		mUnlockStandardTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pUnlockStandardAtlas, context,
				"unlock_standard.png", 0, 0);
		pUnlockStandardAtlas.load();

		/* Action bar texture. */
		BitmapTextureAtlas pActionBarAtlas = new BitmapTextureAtlas(context.getTextureManager(), 32, 8, TextureOptions.BILINEAR);
		mActionBarTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pActionBarAtlas, context,
				"action_bar.png", 0, 0);
		pActionBarAtlas.load();

		/* Achievement bg texture. */
		BitmapTextureAtlas pAchievementBgAtlas = new BitmapTextureAtlas(context.getTextureManager(), 64, 128, TextureOptions.BILINEAR);
		mAchievementBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementBgAtlas, context,
				"achievement_bg.png", 0, 0);
		pAchievementBgAtlas.load();

		/* Achievement txt texture. */
		BitmapTextureAtlas pAchievementTxtAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 256, TextureOptions.BILINEAR);
		mAchievementTxtTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementTxtAtlas, context,
				"achievement_txt.png", 0, 0);
		pAchievementTxtAtlas.load();

		/* Achievement top border texture. */
		BuildableBitmapTextureAtlas pAchievementTopAtlas = new BuildableBitmapTextureAtlas(context.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
		// With a buildable atlas, createTiledFromAsset only registers the image and divides it
		// into 2 columns by 1 row; its position in the atlas is decided later by build().
		mAchievementTopTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(pAchievementTopAtlas, context,
				"achievement_top.png", 2, 1);
		try {
            // BlackPawn packing with zero border spacing, source spacing and padding puts the
            // sheet flush against the atlas edge. build() must run before load(), and if build()
            // throws, the catch skips load().
            pAchievementTopAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
            pAchievementTopAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// This only prints the stack trace, so mAchievementTopTexture stays assigned while its
			// atlas is never loaded on this path.
			e.printStackTrace();
		}

		/* Achievement center hollow texture. */
		BuildableBitmapTextureAtlas pAchievementCenterAtlas = new BuildableBitmapTextureAtlas(context.getTextureManager(), 1804, 164, TextureOptions.BILINEAR);
		// Same pattern for an 11-frame strip; the 1804x164 atlas equals
		// BITMAP_ACHIEVEMENT_CENTER_WIDTH and BITMAP_ACHIEVEMENT_CENTER_HEIGHT.
		mAchievementCenterTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(pAchievementCenterAtlas, context,
				"griphy.png", 11, 1);
		try {
            // A sheet larger than 1804x164 makes build() throw TextureAtlasBuilderException, which
            // is caught below, leaving the tiled region unplaced and the texture unloaded.
            pAchievementCenterAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
            pAchievementCenterAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		/* Achievement ok btn texture. */
		BitmapTextureAtlas pAchievementOkAtlas = new BitmapTextureAtlas(context.getTextureManager(), 417, 233, TextureOptions.BILINEAR);
		mAchievementOkTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAchievementOkAtlas, context,
				"ok_btn.png", 0, 0);
		pAchievementOkAtlas.load();

		/* Pause btn texture. */
		BitmapTextureAtlas pPauseBtnAtlas = new BitmapTextureAtlas(context.getTextureManager(), 64, 64, TextureOptions.NEAREST);
		// The pause, resume and game-paused atlases use NEAREST, so scaled sprites take the
		// nearest texel instead of blending neighbours as BILINEAR does.
		mPauseBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pPauseBtnAtlas, context,
				"pause_btn.png", 0, 0);
		pPauseBtnAtlas.load();

		/* Resume btn texture. */
		BitmapTextureAtlas pResumeBtnAtlas = new BitmapTextureAtlas(context.getTextureManager(), 64, 64, TextureOptions.NEAREST);
		mResumeBtnTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pResumeBtnAtlas, context,
				"resume_btn.png", 0, 0);
		pResumeBtnAtlas.load();

		/* Game paused texture. */
		BitmapTextureAtlas pGamePausedAtlas = new BitmapTextureAtlas(context.getTextureManager(), 1024, 256, TextureOptions.NEAREST);
		mGamePausedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pGamePausedAtlas, context,
				"game_paused.png", 0, 0);
		pGamePausedAtlas.load();

		// Pipe and bird resources are loaded by static methods of their own classes. They run
		// after the base paths are set, so any factory calls they make resolve under img/ and
		// sound/ unless they set other paths.
		PipePairGinger.onCreateResources(context);
		// Load bird resources here.
		Bird.onCreateResources(context);


		/* Fonts. */
		final Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "flappy.ttf");

		// All five fonts share the typeface from flappy.ttf. Typeface.createFromAsset reads from
		// the asset root, not from the factory base paths. Each font gets its own 256x256 atlas to
		// hold its rasterised glyphs.
		final ITexture scoreFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// StrokeFont arguments here are size 60, antialiasing on, white fill and a 2 px black
		// outline; load() hands the font texture to the manager.
		mScoreFont = new StrokeFont(context.getFontManager(), scoreFontTexture, typeFace, 60, true, Color.WHITE, 2, Color.BLACK);
		mScoreFont.load();

		final ITexture bestScoreFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Same style at 40 points; the two game-over fonts below repeat these settings with
		// separate textures.
		mBestScoreFont = new StrokeFont(context.getFontManager(), bestScoreFontTexture, typeFace, 40, true, Color.WHITE, 2, Color.BLACK);
		mBestScoreFont.load();

		final ITexture bestScoreGameOverFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mGameOverBestScoreFont = new StrokeFont(context.getFontManager(), bestScoreGameOverFontTexture, typeFace, 40, true, Color.WHITE, 2, Color.BLACK);
		mGameOverBestScoreFont.load();

		final ITexture scoreGameOverFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mGameOverScoreFont = new StrokeFont(context.getFontManager(), scoreGameOverFontTexture, typeFace, 40, true, Color.WHITE, 2, Color.BLACK);
		mGameOverScoreFont.load();

		final ITexture copyFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// 30 points with a 1.5 px outline, the thinnest of the five.
		mCopyFont = new StrokeFont(context.getFontManager(), copyFontTexture, typeFace, 30, true, Color.WHITE, 1.5f, Color.BLACK);
		mCopyFont.load();

		try {
			// Sounds resolve under sound/, so this reads sound/score.ogg. An IOException on any
			// file leaves that sound and every later one null, while the earlier ones stay set.
			mScoreSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "score.ogg");
			mDieSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "gameover.ogg");
			mDieSound_2 = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx_hit.ogg");
			mSwooching = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx_swooshing.ogg");
			// Only this sound is an mp3; the other four are ogg files.
			mAchievementSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "achievement.mp3");
		} catch (IOException e) {
			// The error is logged through Debug.e and not rethrown, so the caller gets no sign
			// from the return that a sound is missing.
			Debug.e(e);
		}
	}
}
