/*
 * Builds a scene and stores each sprite, animated sprite, text and the bird it creates in
 * package-visible fields for other code to show, hide or update. It takes its regions and fonts
 * from a GameResources object. Construction just keeps the engine, resources and a scene object;
 * buildScene must be called before setScore, setBest, setCoins or setCoinCount, whose fields are
 * null until then. Widths scale with MainActivity.sceneWidth, and vertical placement mostly hangs
 * off the fixed 400 line used by centerSprite. Only scoreText and bestText are handed to
 * newScene.b, while the bird gets newScene through its constructor.
 */
package com.solnoza.happybird;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

public class GameOverLayout {
	/**
	 * Written by both setScore and setBest; the last call wins.
	 */
	org.andengine.c.f.b_2 scoreText;
	org.andengine.c.f.b_2 bestText;
	org.andengine.c.f.b_2 coinsText;
	/**
	 * Uses the same x as coinsText, computed once in buildScene.
	 */
	org.andengine.c.f.b_2 coinCountText;
	org.andengine.c.e.d panelOne;
	org.andengine.c.e.d panelTwo;
	org.andengine.c.e.d panelThree;
	org.andengine.c.e.d getReadyBanner;
	org.andengine.c.e.d logoSprite;
	org.andengine.c.e.d scoreBanner;
	org.andengine.c.e.d gameOverBanner;
	org.andengine.c.e.d newRecordBadge;
	org.andengine.c.e.d pausedBanner;
	/**
	 * The four medals get identical rectangles in buildScene, so they overlap exactly and only
	 * their regions differ.
	 */
	org.andengine.c.e.d silverMedal;
	org.andengine.c.e.d platinumMedal;
	org.andengine.c.e.d bronzeMedal;
	org.andengine.c.e.d goldMedal;
	org.andengine.c.e.d unlockPopupOne;
	org.andengine.c.e.d unlockPopupTwo;
	org.andengine.c.e.d topBar;
	org.andengine.c.e.d titleSprite;
	org.andengine.c.e.d achievementBackground;
	org.andengine.c.e.d achievementText;
	a_2 flashAnimation;
	a_2 birdAnimation;
	Bird birdSprite;
	/**
	 * None of these three is null-checked here, but buildScene uses each of them.
	 */
	private org.andengine.e.a.c engine;
	private GameResources resources;
	private org.andengine.c.c.a.c scene;

	public GameOverLayout(org.andengine.e.a.c engine, GameResources resources, org.andengine.c.c.a.c scene) {
		this.engine = engine;
		this.resources = resources;
		this.scene = scene;
	}

	/**
	 * Every call makes a new scene and reassigns every field; nothing from an earlier call stays
	 * referenced by this object.
	 */
	public org.andengine.c.c.e buildScene() {

		org.andengine.c.c.e newScene = new org.andengine.c.c.e();

		// Background.
		org.andengine.c.e.d backgroundSprite = new org.andengine.c.e.d(0f, 0f, resources.backgroundRegion, engine.w());
		// The background has no explicit size, sits at 0,0, and is wrapped with 1f into the stored
		// scene object before newScene receives that object.
		scene.a(new org.andengine.c.c.a.c.a(1f, backgroundSprite));

		newScene.a(scene);
		newScene.c(true);

		// Bird.
		float birdX = MainActivity.sceneWidth / 4f - 17.3165f;
		// sceneWidth 480 puts the bird at x 102.6835 (120 - 17.3165); its y of 374.2 does not
		// scale.
		birdSprite = new Bird(engine, birdX, 374.2f, engine.w(), newScene);

		// Tutorial panels.
		panelOne = new org.andengine.c.e.d(0f, 0f, 200, 172, resources.instructionsRegion, engine.w());
		panelOne.a(3);

		centerSprite(panelOne);
		// The +20 is applied to what centerSprite just set through c, so centerSprite has to run
		// first.
		panelOne.c(panelOne.g() + 20);

		panelTwo = new org.andengine.c.e.d(0f, 0f, 200, 172, resources.instructions2Region, engine.w());
		panelTwo.a(3);

		centerSprite(panelTwo);
		panelTwo.c(panelTwo.g() + 20);

		panelThree = new org.andengine.c.e.d(0f, 0f, 200, 172, resources.instructions3Region, engine.w());
		panelThree.a(3);

		centerSprite(panelThree);
		panelThree.c(panelThree.g() + 20);

		float w1, h1;

		// Get ready banner
		w1 = (float) (MainActivity.sceneWidth * 0.6);
		// 256:1024 aspect; width 480 yields 288 by 72.
		h1 = 256 * w1 / 1024;
		getReadyBanner = new org.andengine.c.e.d(0f, 0f, w1, h1, resources.getReady, engine.w());
		getReadyBanner.a(3);

		centerSprite(getReadyBanner);
		// Overrides the vertical value from centerSprite and keeps only its horizontal centring;
		// logoSprite does the same with 240.
		getReadyBanner.c(200);

		// Play button.
		w1 = (float) (MainActivity.sceneWidth * 0.6);
		h1 = 256 * w1 / 1024;
		logoSprite = new org.andengine.c.e.d(0f, 0f, w1, h1, resources.logo, engine.w());
		logoSprite.a(3);

		centerSprite(logoSprite);
		logoSprite.c(240);

		// Game over banner.
		w1 = (float) (MainActivity.sceneWidth * 0.6);
		h1 = 256 * w1 / 1024;
		gameOverBanner = new org.andengine.c.e.d(0f, 0f, w1, h1, resources.gameOver, engine.w());
		gameOverBanner.a(3);

		centerSprite(gameOverBanner);
		gameOverBanner.c(200);

		// Score banner
		float scoreBgWidth = (float) (MainActivity.sceneWidth * 0.8);
		// Half as tall as wide; 480 gives 384 by 192, both reused by the badge and medal math.
		float scoreBgHeight = 256 * scoreBgWidth / 512;
		scoreBanner = new org.andengine.c.e.d(0f, 0f, scoreBgWidth, scoreBgHeight, resources.scoreBg, engine.w());
		scoreBanner.a(3);

		// Left centred on the 400 line, which later positions are derived from.
		centerSprite(scoreBanner);

		// Unlock popups.
		float popupWidth = MainActivity.sceneWidth;
		// At width 480 the popup is 70 high and, being scene-wide, starts at x 0.
		float popupHeight = 105 * MainActivity.sceneWidth / 720;
		float popupX = MainActivity.sceneWidth / 2f - popupWidth / 2f;
		// Depends on getReadyBanner, so this must stay after getReadyBanner is built and placed.
		float popupY = getReadyBanner.g() - popupHeight - 10;
		// unlockPopupOne and unlockPopupTwo share this rectangle and differ only in region.
		unlockPopupOne = new org.andengine.c.e.d(popupX, popupY, popupWidth, popupHeight, resources.unlockPopup1, engine.w());
		unlockPopupTwo = new org.andengine.c.e.d(popupX, popupY, popupWidth, popupHeight, resources.unlockPopup2, engine.w());

		// Top score bar
		float topBarWidth = MainActivity.sceneWidth;
		float topBarHeight = 80;
		topBar = new org.andengine.c.e.d(0f, 0f, topBarWidth, topBarHeight, resources.actionBar, engine.w());

		// Title.
		float titleSpriteX = MainActivity.sceneWidth / 2f - 160f;
		// The fixed 320 by 50 title lands at x 80 on a 480 scene, and 40 - 25 = 15 centres it on
		// the 80-high bar.
		float titleSpriteY = topBarHeight / 2f - 25f;
		titleSprite = new org.andengine.c.e.d(titleSpriteX, titleSpriteY, 320f, 50f, resources.characters, engine.w());

		// New Badge.
		w1 = (float) (MainActivity.sceneWidth * 0.8 * 0.2);
		// Width is 0.16 of the scene with a 14:32 aspect: 76.8 by 33.6 at 480.
		h1 = 14 * w1 / 32;
		float x1 = MainActivity.sceneWidth / 2f - w1 / 2f;
		// 400 - 192 / 4 = 352 at width 480; x is 240 - 38.4 = 201.6.
		float y1 = 400 - scoreBgHeight / 4;
		newRecordBadge = new org.andengine.c.e.d(x1, y1, w1, h1, resources.newScore, engine.w());
		newRecordBadge.a(3);

		// Gold.
		w1 = scoreBgWidth / 5f + scoreBgWidth / 20f;
		// Square medals with side scoreBgWidth/5 + scoreBgWidth/20, which is 96 when scoreBgWidth
		// is 384.
		h1 = w1;
		// 0.1 of the scene plus a ninth of scoreBgWidth: 48 + 42.67 = 90.67 at 480.
		x1 = MainActivity.sceneWidth * 0.1f + scoreBgWidth / 9f;
		// 400 - 96/2 + 5 = 357.
		y1 = 400 - h1 / 2f + 5;
		goldMedal = new org.andengine.c.e.d(x1, y1, w1, h1, resources.goldMedal, engine.w());
		goldMedal.a(2);

		// Platinum.
		w1 = scoreBgWidth / 5f + scoreBgWidth / 20f;
		h1 = w1;
		x1 = MainActivity.sceneWidth * 0.1f + scoreBgWidth / 9f;
		y1 = 400 - h1 / 2f + 5;
		platinumMedal = new org.andengine.c.e.d(x1, y1, w1, h1, resources.platinumMedal, engine.w());
		platinumMedal.a(2);

		// Bronze.
		w1 = scoreBgWidth / 5f + scoreBgWidth / 20f;
		h1 = w1;
		x1 = MainActivity.sceneWidth * 0.1f + scoreBgWidth / 9f;
		y1 = 400 - h1 / 2f + 5;
		bronzeMedal = new org.andengine.c.e.d(x1, y1, w1, h1, resources.bronzeMedal, engine.w());
		bronzeMedal.a(2);

		// Silver.
		w1 = scoreBgWidth / 5f + scoreBgWidth / 20f;
		h1 = w1;
		x1 = MainActivity.sceneWidth * 0.1f + scoreBgWidth / 9f;
		y1 = 400 - h1 / 2f + 5;
		silverMedal = new org.andengine.c.e.d(x1, y1, w1, h1, resources.silverMedal, engine.w());
		silverMedal.a(2);

		// Achievement background.
		float bgWidth = MainActivity.sceneWidth;
		// Double the scene width, because of the 128:64 ratio; 480 gives 960.
		float bgHeight = 128 * (bgWidth / 64);
		achievementBackground = new org.andengine.c.e.d(0f, 0f, bgWidth, bgHeight, resources.achievementBg, engine.w());

		// Flash animation.
		float flashWidth = MainActivity.sceneWidth;
		// Keeps a 93:500 ratio; sceneWidth 480 gives about 89.28. flashHeight is reused as the Y
		// of achievementText below.
		float flashHeight = 93 * (flashWidth / 500);
		float flashX = MainActivity.sceneWidth / 2f - flashWidth / 2f;
		float flashY = 0;

		flashAnimation = new a_2(flashX, flashY, flashWidth, flashHeight, resources.achievementTop, engine.w());
		flashAnimation.a(150L);

		// Bird.
		float birdW = 256f;
		float birdH = birdW;
		float birdAnimX = MainActivity.sceneWidth / 2f - birdW / 2f;
		// 112 and 292 on a 480 scene, before e(2f).
		float birdAnimY = 400 - birdH / 2f + 20;

		birdAnimation = new a_2(birdAnimX, birdAnimY, birdW, birdH, resources.griphy, engine.w());
		birdAnimation.e(2f);
		birdAnimation.a(200L);

		// Achievement text.
		float frameWidth = 1024f;
		float frameHeight = 256f;
		// Centring a fixed 1024 frame gives a negative x on scenes narrower than 1024, -272 at
		// 480.
		float frameX = MainActivity.sceneWidth / 2f - frameWidth / 2f;
		float frameY = flashHeight;

		achievementText = new org.andengine.c.e.d(frameX, frameY, frameWidth, frameHeight, resources.achievementText, engine.w());
		achievementText.e(0.4f);

		// Paused banner.
		float bannerWidth = 1024f;
		float bannerHeight = 256f;
		// Centred like the achievement text, with a fixed y of 140.
		float bannerX = MainActivity.sceneWidth / 2f - bannerWidth / 2f;
		float bannerY = 140f;

		pausedBanner = new org.andengine.c.e.d(bannerX, bannerY, bannerWidth, bannerHeight, resources.gamePaused, engine.w());
		pausedBanner.e(0.4f);

		// Score text. Its placeholder holds "Best - " and a best score of up to ten digits.
		scoreText = new b_2(0f, 70, resources.largeFont, "                 ", new org.andengine.c.f.c(), engine.w());
		scoreText.a(4);
		newScene.b((org.andengine.c.b_2) scoreText);

		// Best text.
		float bestX = MainActivity.sceneWidth / 2f + scoreBanner.f() / 2f;
		// x and y step off the scene centre and the 400 line by half of scoreBanner.f() and a
		// quarter of scoreBanner.u().
		float bestY = 400 + scoreBanner.u() / 4;
		bestText = new b_2(bestX, bestY, resources.mediumFont, "        ", new org.andengine.c.f.c(org.andengine.f.b_2.CENTER), engine.w());
		bestText.a(4);
		newScene.b((org.andengine.c.b_2) bestText);

		// Coins text.
		float coinsX = MainActivity.sceneWidth - MainActivity.sceneWidth / 10f - scoreBanner.f() / 4f;
		float coinsY = 400 - scoreBanner.u() / 5f;
		coinsText = new b_2(coinsX, coinsY, resources.titleFont, "        ", new org.andengine.c.f.c(), engine.w());
		coinsText.a(4);

		// Coin count text.
		float coinCountY = 400 + scoreBanner.u() / 2f - scoreBanner.u() / 4;
		coinCountText = new b_2(coinsX, coinCountY, resources.bannerFont, "        ", new org.andengine.c.f.c(org.andengine.f.b_2.CENTER), engine.w());
		coinCountText.a(4);
		// Placed after coinCountText is built because setCoinCount writes to it directly; 100
		// matches GameStorage's default coin count.
		setCoinCount(100);

		return newScene;
	}

	/**
	 * Static and independent of buildScene: b gets sceneWidth/2 - s()/2 and c gets 400 - t()/2.
	 */
	public static void centerSprite(org.andengine.c.e.d sprite) {
		sprite.b(MainActivity.sceneWidth / 2f - sprite.s() / 2f);
		sprite.c(400 - sprite.t() / 2f);
	}

	public void setScore(int score) {
		// Writes the number alone, replacing any "Best - " text from setBest.
		scoreText.a("" + score);
		// Re-centred after the text changes, so text.s() reflects the new string.
		centerText(scoreText);
	}

	/**
	 * Shows the best on the score text at the top, as the ready screen does; the panel's best is
	 * setCoinCount.
	 */
	public void setBest(int best) {
		scoreText.a("Best - " + best);
		centerText(scoreText);
	}

	public void setCoins(int coins) {
		// No re-centring here, unlike setScore and setBest.
		coinsText.a("" + coins);
	}

	public void setCoinCount(int count) {
		coinCountText.a("" + count);
	}

	private void centerText(b_2 text) {
		// Adjusts x only; y keeps the 70 from buildScene.
		text.b(MainActivity.sceneWidth / 2f - text.s() / 2f);
	}
}
