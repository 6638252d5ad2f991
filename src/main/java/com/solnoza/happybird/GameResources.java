/*
 * Builds the game's images, fonts and sounds from asset files in one pass and keeps each result in
 * a package-visible field that other classes of the package can read. The constructor only stores
 * the context, so every field stays null until loadResources runs. For each image, loadResources
 * creates an atlas sized in pixels and hands it, with the context and a file name, to a shared
 * static call whose result is stored. It then calls f() on that atlas. Next, four other classes
 * receive the same context, one Typeface feeds six font objects, and eight sound files are read
 * last inside one try block.
 */
package com.solnoza.happybird;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.a.a_2;

/**
 * A caller must construct this with the context and call loadResources before reading any field.
 * Calling loadResources again builds new objects and overwrites each field.
 */
public class GameResources {
	
	
	    /**
	     * Most image results share type d. The two results built with nonzero trailing arguments
	     * use type f, and the background uses type b, so a field's type follows which call filled
	     * it.
	     */
	    org.andengine.opengl.c.c.d rateButton;
	    org.andengine.opengl.c.c.d shareButton;
	    org.andengine.opengl.c.c.d leaderboardButton;
	    org.andengine.opengl.c.c.d scoreBg;
	    org.andengine.opengl.c.c.d gameOver;
	    org.andengine.opengl.c.c.d getReady;
	    org.andengine.opengl.c.c.d newScore;
	    org.andengine.opengl.c.c.d adButton;
	    org.andengine.opengl.c.c.d logo;
	    org.andengine.opengl.c.c.d goBack;
	    org.andengine.opengl.c.c.d coinsDash;
	    org.andengine.opengl.c.c.d rewardButton;
	    org.andengine.opengl.c.c.d moreGamesButton;
	    org.andengine.opengl.c.c.d unlockBg;
	    org.andengine.opengl.c.c.d characterButton;
	    org.andengine.opengl.c.c.d unlockBlueHidden;
	    org.andengine.opengl.c.c.d unlockBlackHidden;
	    org.andengine.opengl.c.c.d unlockBlue;
	    org.andengine.opengl.c.c.d unlockBlack;
	    org.andengine.opengl.c.c.d unlockStandard;
	    org.andengine.opengl.c.c.d actionBar;
	    org.andengine.opengl.c.c.d characters;
	    org.andengine.opengl.c.c.d goBack2;
	    org.andengine.opengl.c.c.d unlockPopup1;
	    org.andengine.opengl.c.c.d unlockPopup2;
	    
	    org.andengine.opengl.c.c.d bronzeMedal;
	    org.andengine.opengl.c.c.d silverMedal;
	    org.andengine.opengl.c.c.d platinumMedal;
	    org.andengine.opengl.c.c.d goldMedal;
	    /**
	     * All six font fields share type a_2 but are filled with g objects. mediumFont, bannerFont
	     * and titleFont are built with identical arguments, and outlinedFont differs from
	     * smallFont only in its 1.5f argument.
	     */
	    a_2 smallFont;
	    org.andengine.opengl.c.c.d gameBirdRescue;
	    org.andengine.opengl.c.c.d gameSpring;
	    org.andengine.opengl.c.c.d gameBubbleShooter;
	    org.andengine.opengl.c.c.d gameAmazonBird;
	    org.andengine.opengl.c.c.d achievementBg;
	    org.andengine.opengl.c.c.d achievementText;
	    org.andengine.opengl.c.c.d okButton;
	    org.andengine.opengl.c.c.f achievementTop;
	    org.andengine.opengl.c.c.f griphy;
	    a_2 largeFont;
	    a_2 mediumFont;
	    a_2 bannerFont;
	    a_2 titleFont;
	    a_2 outlinedFont;
	    /**
	     * These are assigned in file order inside one try block in loadResources. A failure on one
	     * file therefore leaves that field and every later sound field null.
	     */
	    org.andengine.a.c.a_2 scoreSound;
	    org.andengine.a.c.a_2 gameOverSound;
	    org.andengine.a.c.a_2 hitSound;
	    org.andengine.a.c.a_2 swooshSound;
	    org.andengine.a.c.a_2 flowerSound;
	    org.andengine.a.c.a_2 birdHurtSound;
	    org.andengine.a.c.a_2 achievementSound;
	    org.andengine.a.c.a_2 coinSound;
	    /**
	     * Only the background atlas is kept as a field. Every other atlas is a local variable of
	     * loadResources and cannot be reached from this class after it returns.
	     */
	    org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
	    /**
	     * Typed b, not d, because the background is read through a different overload that takes
	     * context.getAssets() instead of the context.
	     */
	    org.andengine.opengl.c.c.b backgroundRegion;
	    org.andengine.opengl.c.c.d instructionsRegion;
	    org.andengine.opengl.c.c.d instructions2Region;
	    org.andengine.opengl.c.c.d instructions3Region;
	    org.andengine.opengl.c.c.d playButton;
	    org.andengine.opengl.c.c.d resumeButton;
		org.andengine.opengl.c.c.d pauseButton;
		org.andengine.opengl.c.c.d gamePaused;
	    /**
	     * Its x(), y() and z() results go to the atlas, font and sound constructors respectively.
	     * The context itself is passed to every image and sound load except the background.
	     */
	    private org.andengine.e.a.c context;

	    /**
	     * A null context is accepted here. It fails only when loadResources first calls
	     * context.x(), which happens after the folder calls have already run.
	     */
	    public GameResources(org.andengine.e.a.c context) {
	        this.context = context;
	    }

	    /**
	     * The steps run in a fixed order: folder strings, images, the four classes' loaders,
	     * fonts, then sounds. Only the two type c atlas try blocks and the sound try block catch
	     * anything. Any other exception, such as an unreadable font file, leaves the method
	     * part-way through, with only the fields set before it filled.
	     */
	    public void loadResources() {
	    	// sound
	    	org.andengine.a.c.b.a("sound/"); 
	    	// Both sound calls receive the same "sound/" folder string. The sound file names used
	    	// later carry no folder part, and these calls run before them.
	    	org.andengine.a.b.a.a("sound/");
	    	
	    	// image
	    	org.andengine.opengl.c.a.a.b.a("img/");
	        
	        //background images
	        backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 1024, org.andengine.opengl.c.f.e);
	        // The "img/" folder string is handed over just above, and no image name below carries
	        // a folder part. The background alone is read with context.getAssets(), on a 512 by
	        // 1024 atlas using constant f.e, while most other image atlases use f.b.
	        backgroundRegion = org.andengine.opengl.c.a.a.b.a(backgroundAtlas, context.getAssets(), "background.png", 0, 0);
	        // Each atlas gets f() only after its region call has been made on it. The same pairing
	        // repeats for every image below.
	        backgroundAtlas.f();
	       
	        
	        // Instructions
	        org.andengine.opengl.c.a.a.a_2 instructionsAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 512, org.andengine.opengl.c.f.b);
	        // From here on, each image gets its own atlas, sized per file, and 0, 0 as the last
	        // two arguments of the shared call. For instructions.png the atlas is 512 by 512, the
	        // same as the other two instruction images.
	        instructionsRegion = org.andengine.opengl.c.a.a.b.a(instructionsAtlas, context, "instructions.png", 0, 0);
	        instructionsAtlas.f();
	        
	        // Instructions2
	        org.andengine.opengl.c.a.a.a_2 instructions2Atlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 512, org.andengine.opengl.c.f.b);
	        instructions2Region = org.andengine.opengl.c.a.a.b.a(instructions2Atlas, context, "instructions2.png", 0, 0);
	        instructions2Atlas.f();
	        
	        // Instructions3
	        org.andengine.opengl.c.a.a.a_2 instructions3Atlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 512, org.andengine.opengl.c.f.b);
	        instructions3Region = org.andengine.opengl.c.a.a.b.a(instructions3Atlas, context, "instructions3.png", 0, 0);
	        instructions3Atlas.f();

	        // Play button
	        org.andengine.opengl.c.a.a.a_2 playAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 265, org.andengine.opengl.c.f.b);
	        playButton = org.andengine.opengl.c.a.a.b.a(playAtlas, context, "play.png", 0, 0);
	        playAtlas.f();
	    
	        // Share button
	        org.andengine.opengl.c.a.a.a_2 shareAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 256, org.andengine.opengl.c.f.b);
	        shareButton = org.andengine.opengl.c.a.a.b.a(shareAtlas, context, "share_btn.png", 0, 0);
	        shareAtlas.f();

	        // Rate button
	        org.andengine.opengl.c.a.a.a_2 rateAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 249,144, org.andengine.opengl.c.f.b);
	        // The rate button and the character button are both given 249 by 144 atlases.
	        rateButton = org.andengine.opengl.c.a.a.b.a(rateAtlas, context, "rate_btn.png", 0, 0);
	        rateAtlas.f();
	        
	        // Leaderboard button
	        org.andengine.opengl.c.a.a.a_2 leaderboardAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 256, org.andengine.opengl.c.f.b);
	        leaderboardButton = org.andengine.opengl.c.a.a.b.a(leaderboardAtlas, context, "leaderboard.png", 0, 0);
	        leaderboardAtlas.f();
	        
	        // scoreBg
	        org.andengine.opengl.c.a.a.a_2 scoreBgAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 256, org.andengine.opengl.c.f.b);
	        scoreBg = org.andengine.opengl.c.a.a.b.a(scoreBgAtlas, context, "score_bg.png", 0, 0);
	        scoreBgAtlas.f();

	        // getReady
	        org.andengine.opengl.c.a.a.a_2 getReadyAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 1024, 256, org.andengine.opengl.c.f.b);
	        // Get ready, logo, game over, achievement text and game paused all use wide 1024 by
	        // 256 atlases.
	        getReady = org.andengine.opengl.c.a.a.b.a(getReadyAtlas, context, "get_ready.png", 0, 0);
	        getReadyAtlas.f();
	        
	        // logo
	        org.andengine.opengl.c.a.a.a_2 logoAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 1024, 256, org.andengine.opengl.c.f.b);
	        logo = org.andengine.opengl.c.a.a.b.a(logoAtlas, context, "logo.png", 0, 0);
	        logoAtlas.f();

	        // gameOver
	        org.andengine.opengl.c.a.a.a_2 gameOverAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 1024, 256, org.andengine.opengl.c.f.b);
	        gameOver = org.andengine.opengl.c.a.a.b.a(gameOverAtlas, context, "game_over.png", 0, 0);
	        gameOverAtlas.f();

	        // newScore
	        org.andengine.opengl.c.a.a.a_2 newScoreAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 32, 14, org.andengine.opengl.c.f.b);
	        // newScore gets a 32 by 14 atlas. Only the 32 by 8 action bar atlas is smaller.
	        newScore = org.andengine.opengl.c.a.a.b.a(newScoreAtlas, context, "new_score.png", 0, 0);
	        newScoreAtlas.f();
	        
	        // The four medal atlases are created together, each 128 by 128. They are then filled
	        // in silver, platinum, bronze, gold order and given f() in that same order, so each
	        // f() still follows its own region call.
	        org.andengine.opengl.c.a.a.a_2 silverMedalAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 128, 128, org.andengine.opengl.c.f.b);
			org.andengine.opengl.c.a.a.a_2 platinumMedalAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 128,128, org.andengine.opengl.c.f.b);
	        org.andengine.opengl.c.a.a.a_2 bronzeMedalAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 128, 128, org.andengine.opengl.c.f.b);
	        org.andengine.opengl.c.a.a.a_2 goldMedalAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 128, 128, org.andengine.opengl.c.f.b);
	        silverMedal = org.andengine.opengl.c.a.a.b.a(silverMedalAtlas, context, "medal_bird_silver.png", 0, 0);
	        platinumMedal = org.andengine.opengl.c.a.a.b.a(platinumMedalAtlas, context, "medal_bird_platinium.png", 0, 0);
	        bronzeMedal = org.andengine.opengl.c.a.a.b.a(bronzeMedalAtlas, context, "medal_bird_bronze.png", 0, 0);
	        goldMedal = org.andengine.opengl.c.a.a.b.a(goldMedalAtlas, context, "medal_bird_gold.png", 0, 0);
	        silverMedalAtlas.f();
	        platinumMedalAtlas.f();
	        bronzeMedalAtlas.f();
	        goldMedalAtlas.f();
	        
	        // The four other-game icons follow the grouped pattern of the medals, all on 100 by
	        // 120 atlases.
	        org.andengine.opengl.c.a.a.a_2 birdRescueAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 100, 120, org.andengine.opengl.c.f.b);
	        org.andengine.opengl.c.a.a.a_2 springAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(),  100, 120, org.andengine.opengl.c.f.b);
			org.andengine.opengl.c.a.a.a_2 bubbleShooterAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(),  100, 120, org.andengine.opengl.c.f.b);
			org.andengine.opengl.c.a.a.a_2 amazonBirdAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(),  100, 120, org.andengine.opengl.c.f.b);
			gameBirdRescue = org.andengine.opengl.c.a.a.b.a(birdRescueAtlas, context, "game_bird_rescue.png", 0, 0);
			gameSpring = org.andengine.opengl.c.a.a.b.a(springAtlas, context, "game_spring.png", 0, 0);
			gameBubbleShooter = org.andengine.opengl.c.a.a.b.a(bubbleShooterAtlas, context, "game_bubble_shooter.png", 0, 0);
			gameAmazonBird = org.andengine.opengl.c.a.a.b.a(amazonBirdAtlas, context, "game_amazon_bird.png", 0, 0);
			birdRescueAtlas.f();
			springAtlas.f();
			bubbleShooterAtlas.f();
			amazonBirdAtlas.f();
			
			// More games icon
	        org.andengine.opengl.c.a.a.a_2 moreGamesAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 69, 71, org.andengine.opengl.c.f.b);
	        moreGamesButton = org.andengine.opengl.c.a.a.b.a(moreGamesAtlas, context, "more_games_btn.png", 0, 0);
	        moreGamesAtlas.f();
			
	        // coins dash
	        org.andengine.opengl.c.a.a.a_2 coinsDashAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 333,100, org.andengine.opengl.c.f.b);
	        coinsDash = org.andengine.opengl.c.a.a.b.a(coinsDashAtlas, context, "coins_dash.png", 0, 0);
	        coinsDashAtlas.f();
	        
	        // Reward button
	        org.andengine.opengl.c.a.a.a_2 rewardAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(),200,200, org.andengine.opengl.c.f.b);
	        rewardButton = org.andengine.opengl.c.a.a.b.a(rewardAtlas, context, "reward_btn.png", 0, 0);
	        rewardAtlas.f();
	        
	        // Ad button
	        org.andengine.opengl.c.a.a.a_2 adAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 512, 256,org.andengine.opengl.c.f.b);
	        adButton = org.andengine.opengl.c.a.a.b.a(adAtlas, context, "ad_btn.png", 0, 0);
	        adAtlas.f();
	        
	       // Back icon
			org.andengine.opengl.c.a.a.a_2 goBackAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 56, 56, org.andengine.opengl.c.f.b);
		    goBack = org.andengine.opengl.c.a.a.b.a(goBackAtlas, context, "go_back.png", 0, 0);
		    goBackAtlas.f();
		    
		    // Back icon2
			org.andengine.opengl.c.a.a.a_2 goBack2Atlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 128, 128, org.andengine.opengl.c.f.b);
		    goBack2 = org.andengine.opengl.c.a.a.b.a(goBack2Atlas, context, "go_back2.png", 0, 0);
		    goBack2Atlas.f();
		    
		   
		    
		    // unlock popup 1
			org.andengine.opengl.c.a.a.a_2 unlockPopup1Atlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 720, 105, org.andengine.opengl.c.f.b);
		    // Both popups use 720 by 105 atlases and differ only in file name and field.
		    unlockPopup1 = org.andengine.opengl.c.a.a.b.a(unlockPopup1Atlas, context, "unlock_popup_1.png", 0, 0);
		    unlockPopup1Atlas.f();
		    
		 // unlock popup 2
			org.andengine.opengl.c.a.a.a_2 unlockPopup2Atlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 720, 105, org.andengine.opengl.c.f.b);
		    unlockPopup2 = org.andengine.opengl.c.a.a.b.a(unlockPopup2Atlas, context, "unlock_popup_2.png", 0, 0);
		    unlockPopup2Atlas.f();
		    
		    // Characters
			org.andengine.opengl.c.a.a.a_2 charactersAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 320, 50, org.andengine.opengl.c.f.b);
		    characters = org.andengine.opengl.c.a.a.b.a(charactersAtlas, context, "characters.png", 0, 0);
		    charactersAtlas.f();
		    
		    // unlockBg
		    org.andengine.opengl.c.a.a.a_2 unlockBgAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 400, 800, org.andengine.opengl.c.f.b);
		    unlockBg = org.andengine.opengl.c.a.a.b.a(unlockBgAtlas, context, "unlock_bg2.png", 0, 0);
		    unlockBgAtlas.f();

	       // character button
			org.andengine.opengl.c.a.a.a_2 characterAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 249,144, org.andengine.opengl.c.f.b);
		    characterButton = org.andengine.opengl.c.a.a.b.a(characterAtlas, context, "character_btn.png", 0, 0);
		    characterAtlas.f();
		    
		    // unlock blue hidden
			org.andengine.opengl.c.a.a.a_2 unlockBlueHiddenAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 300,114, org.andengine.opengl.c.f.b);
		    // The five unlock images below, the two hidden variants, the two shown variants and
		    // the standard one, all use a 300 by 114 atlas.
		    unlockBlueHidden = org.andengine.opengl.c.a.a.b.a(unlockBlueHiddenAtlas, context, "unlock_blue_hiden.png", 0, 0);
		    unlockBlueHiddenAtlas.f();
		    
		 // unlock black hidden
			org.andengine.opengl.c.a.a.a_2 unlockBlackHiddenAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 300,114, org.andengine.opengl.c.f.b);
			unlockBlackHidden = org.andengine.opengl.c.a.a.b.a(unlockBlackHiddenAtlas, context, "unlock_black_hiden.png", 0, 0);
			unlockBlackHiddenAtlas.f();
		    
		    // unlock blue
			org.andengine.opengl.c.a.a.a_2 unlockBlueAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 300,114, org.andengine.opengl.c.f.b);
			unlockBlue = org.andengine.opengl.c.a.a.b.a(unlockBlueAtlas, context, "unlock_blue.png", 0, 0);
			unlockBlueAtlas.f();
			
			// unlock black
			org.andengine.opengl.c.a.a.a_2 unlockBlackAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 300,114, org.andengine.opengl.c.f.b);
			unlockBlack = org.andengine.opengl.c.a.a.b.a(unlockBlackAtlas, context, "unlock_black.png", 0, 0);
			unlockBlackAtlas.f();
			
			// unlock normal
			org.andengine.opengl.c.a.a.a_2 unlockStandardAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 300,114, org.andengine.opengl.c.f.b);
			unlockStandard = org.andengine.opengl.c.a.a.b.a(unlockStandardAtlas, context, "unlock_standard.png", 0, 0);
			unlockStandardAtlas.f();
			
			// action bar
			org.andengine.opengl.c.a.a.a_2 actionBarAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 32,8, org.andengine.opengl.c.f.b);
		    actionBar = org.andengine.opengl.c.a.a.b.a(actionBarAtlas, context, "action_bar.png", 0, 0);
		    actionBarAtlas.f();
		    
		    // achievement bg
			org.andengine.opengl.c.a.a.a_2 achievementBgAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 64,128, org.andengine.opengl.c.f.b);
			achievementBg = org.andengine.opengl.c.a.a.b.a(achievementBgAtlas, context, "achievement_bg.png", 0, 0);
			achievementBgAtlas.f();
			
			// achievement text
			org.andengine.opengl.c.a.a.a_2 achievementTextAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 1024, 256, org.andengine.opengl.c.f.b);
			achievementText = org.andengine.opengl.c.a.a.b.a(achievementTextAtlas, context, "achievement_txt.png", 0, 0);
			achievementTextAtlas.f();
			
			//achievement top
			org.andengine.opengl.c.a.a.c achievementTopAtlas = new org.andengine.opengl.c.a.a.c(context.x(), 1024, 128, org.andengine.opengl.c.f.b);
		    // achievementTop uses atlas type c instead of a_2, passes 2 and 1 instead of 0, 0, and
		    // holds its result as type f. With 2 in that call, 1024 is 2 times 512.
		    achievementTop = org.andengine.opengl.c.a.a.b.a(achievementTopAtlas, context, "achievement_top.png", 2, 1);
		    // For type c atlases, a(...) is called with a new object built from 0, 0, 0 before
		    // f(). Both calls sit in the try, so if a(...) throws, f() is skipped for this atlas.
		    // The stack trace is printed, achievementTop keeps the value already assigned, and
		    // loading goes on with the next image.
		    try {
		    	achievementTopAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
				achievementTopAtlas.f();
			} catch (org.andengine.opengl.c.a.b.a.b.a e) {
				e.printStackTrace();
			}
		    
		    //griphy
			org.andengine.opengl.c.a.a.c griphyAtlas = new org.andengine.opengl.c.a.a.c(context.x(), 1804,164, org.andengine.opengl.c.f.b);
			// griphy follows the achievementTop pattern on a 1804 by 164 atlas with 11 and 1. 1804
			// is 11 times 164, so splitting the width into 11 equal parts gives 164 by 164 each.
			griphy = org.andengine.opengl.c.a.a.b.a(griphyAtlas, context, "griphy.png", 11, 1);
		    try {
		    	griphyAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
				griphyAtlas.f();
			} catch (org.andengine.opengl.c.a.b.a.b.a e) {
				// A failure here is only printed, as above, and griphyAtlas then never gets f().
				e.printStackTrace();
			}
		   
		    // ok button
			org.andengine.opengl.c.a.a.a_2 okButtonAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 417,233, org.andengine.opengl.c.f.b);
			okButton = org.andengine.opengl.c.a.a.b.a(okButtonAtlas, context, "ok_btn.png", 0, 0);
			okButtonAtlas.f();
			
			// pause button
			org.andengine.opengl.c.a.a.a_2 pauseAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 64,64, org.andengine.opengl.c.f.a);
			pauseButton = org.andengine.opengl.c.a.a.b.a(pauseAtlas, context, "pause_btn.png", 0, 0);
			pauseAtlas.f();
			
			// resume button
			org.andengine.opengl.c.a.a.a_2 resumeAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 64,64, org.andengine.opengl.c.f.a);
			resumeButton = org.andengine.opengl.c.a.a.b.a(resumeAtlas, context, "resume_btn.png", 0, 0);
			resumeAtlas.f();
			
			// game paused
			org.andengine.opengl.c.a.a.a_2 gamePausedAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 1024,256, org.andengine.opengl.c.f.a);
			gamePaused = org.andengine.opengl.c.a.a.b.a(gamePausedAtlas, context, "game_paused.png", 0, 0);
			gamePausedAtlas.f();
			
	        // The pipe, bird, coin and flower classes each receive the same context after every
	        // image of this class has been set up. Any value these calls return is discarded.
	        PipeWithBonuses.loadTextures(context);

	        Bird.loadTextures(context);

	        Coin.loadTextures(context);

	        Flower.loadTextures(context);

	      
	        // One Typeface is read from flappy.ttf in the app assets and shared by all six fonts
	        // below. Typeface.createFromAsset throws if the file cannot be read, and nothing here
	        // catches it, so every font and sound field would then stay null.
	        Typeface font = Typeface.createFromAsset(context.getAssets(), "flappy.ttf");

	      
				org.andengine.opengl.c.a.a.a_2 largeFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				// Each font gets its own 256 by 256 atlas and a g object built from context.y(),
				// that atlas, the shared typeface, a size, true, Color.WHITE, a number and
				// Color.BLACK. Sizes are 60 here, 30 for small and outlined, and 40 for the other
				// three.
				largeFont = new org.andengine.opengl.a.g(context.y(), largeFontAtlas, font, 60, true, Color.WHITE,2, Color.BLACK);
				// d() follows each construction directly, before the next font's atlas is created.
				largeFont.d();
				
				org.andengine.opengl.c.a.a.a_2 smallFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				smallFont = new org.andengine.opengl.a.g(context.y(), smallFontAtlas, font, 30, true, Color.WHITE,2, Color.BLACK);
				smallFont.d();
				
				org.andengine.opengl.c.a.a.a_2 mediumFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				mediumFont = new org.andengine.opengl.a.g(context.y(), mediumFontAtlas, font, 40, true, Color.WHITE,2, Color.BLACK);
				mediumFont.d();
				
				org.andengine.opengl.c.a.a.a_2 bannerFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				bannerFont = new org.andengine.opengl.a.g(context.y(), bannerFontAtlas, font, 40, true, Color.WHITE,2, Color.BLACK);
				bannerFont.d();
				
				org.andengine.opengl.c.a.a.a_2 titleFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				titleFont = new org.andengine.opengl.a.g(context.y(), titleFontAtlas, font, 40, true, Color.WHITE,2, Color.BLACK);
				titleFont.d();
				
				org.andengine.opengl.c.a.a.a_2 outlinedFontAtlas = new org.andengine.opengl.c.a.a.a_2(context.x(), 256, 256,org.andengine.opengl.c.f.b);
				// This is the only font given 1.5f instead of 2. Its other arguments match
				// smallFont.
				outlinedFont = new org.andengine.opengl.a.g(context.y(), outlinedFontAtlas, font, 30, true, Color.WHITE,1.5f, Color.BLACK);
				outlinedFont.d();
	       
	    	// All eight sounds use one call shape: context.z(), the context and a bare file name.
	    	// Both .ogg and .mp3 files are passed the same way.
	    	try {
				// Assignment order decides what a failure leaves behind. If gameover.ogg throws,
				// scoreSound is already set, but gameOverSound and the six sounds after it stay
				// null.
				scoreSound = org.andengine.a.c.b.a(context.z(), context, "score.ogg");
				gameOverSound = org.andengine.a.c.b.a(context.z(), context, "gameover.ogg");
				hitSound = org.andengine.a.c.b.a(context.z(), context, "sfx_hit.ogg");
			    swooshSound = org.andengine.a.c.b.a(context.z(), context, "sfx_swooshing.ogg");
			    coinSound = org.andengine.a.c.b.a(context.z(), context, "sfx_coin.ogg");
	            flowerSound = org.andengine.a.c.b.a(context.z(), context, "flower.mp3");
	            birdHurtSound = org.andengine.a.c.b.a(context.z(), context, "bird_hurt.ogg");
	            achievementSound = org.andengine.a.c.b.a(context.z(), context, "achievement.mp3");
	    	} catch (IOException e) {
	    		// The IOException is passed to a static a(...) and not rethrown, so loadResources
	    		// returns normally even when some sounds failed. Code that reads the sound fields
	    		// can then see null.
	    		org.andengine.f.e.a.a(e);
	    	}
	  
	    }

	   

	   


	}
