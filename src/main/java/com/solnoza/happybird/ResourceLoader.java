/*
 * Loads the game's images, fonts and sounds in one pass and keeps each result in a package-private
 * field of ResourceLoader. The constructor stores the activity, and loadResources uses it for
 * almost every atlas, asset and sound call, so a loader must be built with a non-null activity
 * before loadResources runs. Images follow one repeated pattern: build an atlas, create a region
 * from a named PNG into it, then call f() on that atlas; the two tiled images add a packing call
 * inside a try block. After the images come the PipeObstacle and Bird texture calls, then five
 * fonts from one shared typeface, then five sounds loaded inside a single try block.
 */
package com.solnoza.happybird;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.a.a_2;

/**
 * Holds no logic beyond loading: every region, font and sound field below stays null until
 * loadResources assigns it, so anything reading them must run after loadResources.
 */
public class ResourceLoader {

	/**
	 * Set only by the constructor; in loadResources its first use is activity.x() for the
	 * background atlas, which throws NullPointerException if it is null.
	 */
	private org.andengine.e.a.c activity;

	/**
	 * Does no loading itself; nothing is read from the activity until loadResources is called.
	 */
	public ResourceLoader(org.andengine.e.a.c activity) {
		this.activity = activity;
	}
	
	
	/**
	 * The only field of type org.andengine.opengl.c.c.b, and the only region created from
	 * activity.getAssets() rather than from the activity itself.
	 */
	org.andengine.opengl.c.c.b backgroundRegion;
	/**
	 * Most regions share this type and each comes from its own single-image atlas with trailing
	 * arguments 0, 0.
	 */
	org.andengine.opengl.c.c.d instructionsRegion;
	org.andengine.opengl.c.c.d instructions2Region;
	org.andengine.opengl.c.c.d instructions3Region;
	org.andengine.opengl.c.c.d playRegion;
	org.andengine.opengl.c.c.d resumeRegion;
	org.andengine.opengl.c.c.d pauseRegion;
	org.andengine.opengl.c.c.d gamePausedRegion;
	org.andengine.opengl.c.c.d rateRegion;
	org.andengine.opengl.c.c.d shareRegion;
	org.andengine.opengl.c.c.d leaderboardRegion;
	org.andengine.opengl.c.c.d scoreBgRegion;
	org.andengine.opengl.c.c.d gameOverRegion;
	org.andengine.opengl.c.c.d getReadyRegion;
	org.andengine.opengl.c.c.d newScoreRegion;
	org.andengine.opengl.c.c.d medalSilverRegion;
	org.andengine.opengl.c.c.d medalBronzeRegion;
	org.andengine.opengl.c.c.d medalGoldRegion;
	org.andengine.opengl.c.c.d medalPlatinumRegion;
	org.andengine.opengl.c.c.d gameBirdRescueRegion;
	org.andengine.opengl.c.c.d gameAmazonBirdRegion;
	org.andengine.opengl.c.c.d gameSpringRegion;
	org.andengine.opengl.c.c.d gameBubbleShooterRegion;
	org.andengine.opengl.c.c.d moreGamesRegion;
	org.andengine.opengl.c.c.d goBackRegion;
	org.andengine.opengl.c.c.d goBack2Region;
	org.andengine.opengl.c.c.d unlockPopup1Region;
	org.andengine.opengl.c.c.d unlockPopup2Region;
	org.andengine.opengl.c.c.d charactersRegion;
	org.andengine.opengl.c.c.d unlockBgRegion;
	org.andengine.opengl.c.c.d characterBtnRegion;
	org.andengine.opengl.c.c.d unlockBlueHiddenRegion;
	org.andengine.opengl.c.c.d unlockBlackHiddenRegion;
	org.andengine.opengl.c.c.d unlockBlueRegion;
	org.andengine.opengl.c.c.d unlockBlackRegion;
	org.andengine.opengl.c.c.d unlockStandardRegion;
	org.andengine.opengl.c.c.d actionBarRegion;
	org.andengine.opengl.c.c.d achievementBgRegion;
	org.andengine.opengl.c.c.d achievementTxtRegion;
	/**
	 * achievementTopRegion and griphyRegion share this type and are the only regions built from a
	 * packed atlas with non-zero trailing arguments (2, 1 and 11, 1).
	 */
	org.andengine.opengl.c.c.f achievementTopRegion;
	org.andengine.opengl.c.c.d okBtnRegion;
	org.andengine.opengl.c.c.f griphyRegion;
	
	/**
	 * All five fonts come from the same flappy.ttf typeface and differ only in the first number
	 * after the typeface (60, 40, 40, 40, 30) and the number after the first color (2, or 1.5f for
	 * hintFont).
	 */
	a_2 titleFont;
	a_2 subtitleFont;
	a_2 bodyFont;
	a_2 buttonFont;
	a_2 hintFont;

	org.andengine.opengl.c.c.d logoRegion;
	
	/**
	 * Assigned in order inside one try block, so an IOException on any file leaves that field and
	 * every later sound field null.
	 */
	org.andengine.a.c.a_2 scoreSound;
	org.andengine.a.c.a_2 gameOverSound;
	org.andengine.a.c.a_2 hitSound;
	org.andengine.a.c.a_2 swooshSound;
	org.andengine.a.c.a_2 achievementSound;

	/**
	 * The only atlas kept in a field; every other atlas is a local in loadResources, so after it
	 * returns only this atlas, the regions, fonts and sounds stay reachable from this object.
	 */
	org.andengine.opengl.c.a.a.a_2 backgroundAtlas;

	/**
	 * Has no guard against a second call: running it again builds new atlases and fonts and
	 * overwrites every field. The steps run in a fixed order: the two string calls, images,
	 * PipeObstacle and Bird, fonts, then sounds.
	 */
	public void loadResources()
	{
		
		//Sound Resources
		org.andengine.a.c.b.a("sound/");
		// Both calls get the same 'sound/' string, and 'img/' is passed the same way before the
		// first atlas; the file names used afterwards carry no folder and are only used after
		// these calls.
		org.andengine.a.b.a.a("sound/");	
		
		//background image
		org.andengine.opengl.c.a.a.b.a("img/");
		// Passes 512, 1024 and org.andengine.opengl.c.f.e, unlike the .b used by most atlases and
		// the .a used by the pause group.
		backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 1024, org.andengine.opengl.c.f.e);
		
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(backgroundAtlas, activity.getAssets(), 
													"background.png", 0, 0);
		// Same build, region, f() order that every single-image atlas below repeats; each atlas
		// gets exactly one region at 0, 0, so no two images share an atlas.
		backgroundAtlas.f();
		
		// The three instruction images each get their own 512, 512 atlas rather than sharing one.
		org.andengine.opengl.c.a.a.a_2 instructionsTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 512, org.andengine.opengl.c.f.b);
	
		instructionsRegion = org.andengine.opengl.c.a.a.b.a(instructionsTextureAtlas, activity, 
                                         "instructions.png", 0, 0);
		
		instructionsTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 instructions2TextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 512, org.andengine.opengl.c.f.b);
	
		instructions2Region = org.andengine.opengl.c.a.a.b.a(instructions2TextureAtlas, activity, 
                                         "instructions2.png", 0, 0);
		
		instructions2TextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 instructions3TextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 512, org.andengine.opengl.c.f.b);
	
		instructions3Region = org.andengine.opengl.c.a.a.b.a(instructions3TextureAtlas, activity, 
                                         "instructions3.png", 0, 0);
		
		instructions3TextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 playTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 265, org.andengine.opengl.c.f.b);
	
		playRegion = org.andengine.opengl.c.a.a.b.a(playTextureAtlas, activity, 
                                 "play.png", 0, 0);
		
		playTextureAtlas.f();
			
		org.andengine.opengl.c.a.a.a_2 shareTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 256, org.andengine.opengl.c.f.b);
	
		shareRegion = org.andengine.opengl.c.a.a.b.a(shareTextureAtlas, activity, 
                                  "share_btn.png", 0, 0);
		
		shareTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 rateTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 249, 144, org.andengine.opengl.c.f.b);
	
		rateRegion = org.andengine.opengl.c.a.a.b.a(rateTextureAtlas, activity, 
                                 "rate_btn.png", 0, 0);
		
		rateTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 leaderboardTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 256, org.andengine.opengl.c.f.b);
	
		leaderboardRegion = org.andengine.opengl.c.a.a.b.a(leaderboardTextureAtlas, activity, 
		                                 "leaderboard.png", 0, 0);
		
		leaderboardTextureAtlas.f();
					
		org.andengine.opengl.c.a.a.a_2 scoreBgTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 512, 256, org.andengine.opengl.c.f.b);
	
		scoreBgRegion = org.andengine.opengl.c.a.a.b.a(scoreBgTextureAtlas, activity, 
		                                "score_bg.png", 0, 0);
		
		scoreBgTextureAtlas.f();
		
		// get_ready, logo, game_over, achievement_txt and game_paused all pass 1024, 256 for their
		// atlases.
		org.andengine.opengl.c.a.a.a_2 getReadyTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 1024, 256, org.andengine.opengl.c.f.b);
	
		getReadyRegion = org.andengine.opengl.c.a.a.b.a(getReadyTextureAtlas, activity, 
		                                 "get_ready.png", 0, 0);
		
		getReadyTextureAtlas.f();
		
		//logo
		org.andengine.opengl.c.a.a.a_2 logoTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 1024, 256, org.andengine.opengl.c.f.b);
	
		logoRegion = org.andengine.opengl.c.a.a.b.a(logoTextureAtlas, activity, 
		                         "logo.png", 0, 0);
	
		logoTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 gameOverTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 1024, 256, org.andengine.opengl.c.f.b);
	
		gameOverRegion = org.andengine.opengl.c.a.a.b.a(gameOverTextureAtlas, activity, 
		                                 "game_over.png", 0, 0);
		
		gameOverTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 newScoreTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 32, 14, org.andengine.opengl.c.f.b);
	
		newScoreRegion = org.andengine.opengl.c.a.a.b.a(newScoreTextureAtlas, activity, 
		                                "new_score.png", 0, 0);
		
		newScoreTextureAtlas.f();
		
		//Medals
		org.andengine.opengl.c.a.a.a_2 medalSilverTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 128, 128, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 medalPlatinumTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 128, 128, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 medalBronzeTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 128, 128, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 medalGoldTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 128, 128, org.andengine.opengl.c.f.b);
	
		medalSilverRegion = org.andengine.opengl.c.a.a.b.a(medalSilverTextureAtlas, activity, 
		                                "medal_bird_silver.png", 0, 0);
		medalPlatinumRegion = org.andengine.opengl.c.a.a.b.a(medalPlatinumTextureAtlas, activity, 
		                                "medal_bird_platinium.png", 0, 0);
		medalBronzeRegion = org.andengine.opengl.c.a.a.b.a(medalBronzeTextureAtlas, activity, 
		                                "medal_bird_bronze.png", 0, 0);
		medalGoldRegion = org.andengine.opengl.c.a.a.b.a(medalGoldTextureAtlas, activity, 
		                                "medal_bird_gold.png", 0, 0);
		
		medalSilverTextureAtlas.f();
		medalPlatinumTextureAtlas.f();
		medalBronzeTextureAtlas.f();
		medalGoldTextureAtlas.f();
		
		//More Games
		org.andengine.opengl.c.a.a.a_2 gameBirdRescueTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 100, 120, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 gameSpringTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 100, 120, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 gameBubbleShooterTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 100, 120, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.a.a.a_2 gameAmazonBirdTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 100, 120, org.andengine.opengl.c.f.b);
		
		gameBirdRescueRegion = org.andengine.opengl.c.a.a.b.a(gameBirdRescueTextureAtlas, activity, 
                                       "game_bird_rescue.png", 0, 0);
		gameSpringRegion = org.andengine.opengl.c.a.a.b.a(gameSpringTextureAtlas, activity, 
                                   "game_spring.png", 0, 0);
		gameBubbleShooterRegion = org.andengine.opengl.c.a.a.b.a(gameBubbleShooterTextureAtlas, activity, 
   				                           "game_bubble_shooter.png", 0, 0);
		gameAmazonBirdRegion = org.andengine.opengl.c.a.a.b.a(gameAmazonBirdTextureAtlas, activity, 
                            			"game_amazon_bird.png", 0, 0);
		
		gameBirdRescueTextureAtlas.f();
		gameSpringTextureAtlas.f();
		gameBubbleShooterTextureAtlas.f();
		gameAmazonBirdTextureAtlas.f();
	
		//More games button
		org.andengine.opengl.c.a.a.a_2 moreGamesTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 69, 71, org.andengine.opengl.c.f.b);
		
		moreGamesRegion = org.andengine.opengl.c.a.a.b.a(moreGamesTextureAtlas, activity, 
                                      "more_games_btn.png", 0, 0);
		moreGamesTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 goBackTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 56, 56, org.andengine.opengl.c.f.b);
	
		goBackRegion = org.andengine.opengl.c.a.a.b.a(goBackTextureAtlas, activity, 
		                               "go_back.png", 0, 0);
		
		goBackTextureAtlas.f();

		
		org.andengine.opengl.c.a.a.a_2 goBack2TextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 128, 128, org.andengine.opengl.c.f.b);
	
		goBack2Region = org.andengine.opengl.c.a.a.b.a(goBack2TextureAtlas, activity, 
		                                "go_back2.png", 0, 0);
		
		goBack2TextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 unlockPopup1TextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 720, 105, org.andengine.opengl.c.f.b);
	
		unlockPopup1Region = org.andengine.opengl.c.a.a.b.a(unlockPopup1TextureAtlas, activity, 
		                                     "unlock_popup_1.png", 0, 0);
		
		unlockPopup1TextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 unlockPopup2TextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 720, 105, org.andengine.opengl.c.f.b);
	
		unlockPopup2Region = org.andengine.opengl.c.a.a.b.a(unlockPopup2TextureAtlas, activity, 
                                     "unlock_popup_2.png", 0, 0);
		
		unlockPopup2TextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 charactersTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 320, 50, org.andengine.opengl.c.f.b);
	
		charactersRegion = org.andengine.opengl.c.a.a.b.a(charactersTextureAtlas, activity, 
		                                     "characters.png", 0, 0);
		
		charactersTextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 unlockBgTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 400, 800, org.andengine.opengl.c.f.b);
	
		unlockBgRegion = org.andengine.opengl.c.a.a.b.a(unlockBgTextureAtlas, activity, 
		                                     "unlock_bg2.png", 0, 0);
		
		unlockBgTextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 characterBtnTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 249, 144, org.andengine.opengl.c.f.b);
	
		characterBtnRegion = org.andengine.opengl.c.a.a.b.a(characterBtnTextureAtlas, activity, 
		                                     "character_btn.png", 0, 0);
		
		characterBtnTextureAtlas.f();
	
		// The five unlock button atlases (two hidden, blue, black, standard) all pass 300, 114,
		// and each loads its own PNG.
		org.andengine.opengl.c.a.a.a_2 unlockBlueHiddenTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 300, 114, org.andengine.opengl.c.f.b);
	
		unlockBlueHiddenRegion = org.andengine.opengl.c.a.a.b.a(unlockBlueHiddenTextureAtlas, activity, 
		                                     "unlock_blue_hiden.png", 0, 0);
		
		unlockBlueHiddenTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 unlockBlackHiddenTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 300, 114, org.andengine.opengl.c.f.b);
	
		unlockBlackHiddenRegion = org.andengine.opengl.c.a.a.b.a(unlockBlackHiddenTextureAtlas, activity, 
		                                     "unlock_black_hiden.png", 0, 0);
		
		unlockBlackHiddenTextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 unlockBlueTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 300, 114, org.andengine.opengl.c.f.b);
	
		unlockBlueRegion = org.andengine.opengl.c.a.a.b.a(unlockBlueTextureAtlas, activity, 
		                                     "unlock_blue.png", 0, 0);
		
		unlockBlueTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 unlockBlackTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 300, 114, org.andengine.opengl.c.f.b);
		
		unlockBlackRegion = org.andengine.opengl.c.a.a.b.a(unlockBlackTextureAtlas, activity, 
                                     "unlock_black.png", 0, 0);
		
		unlockBlackTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 unlockStandardTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 300, 114, org.andengine.opengl.c.f.b);
		
		unlockStandardRegion = org.andengine.opengl.c.a.a.b.a(unlockStandardTextureAtlas, activity, 
                                     "unlock_standard.png", 0, 0);
		
		unlockStandardTextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 actionBarTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 32, 8, org.andengine.opengl.c.f.b);
	
		actionBarRegion = org.andengine.opengl.c.a.a.b.a(actionBarTextureAtlas, activity, 
		                                     "action_bar.png", 0, 0);
		
		actionBarTextureAtlas.f();
	
		org.andengine.opengl.c.a.a.a_2 achievementBgTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 64, 128, org.andengine.opengl.c.f.b);
	
		achievementBgRegion = org.andengine.opengl.c.a.a.b.a(achievementBgTextureAtlas, activity, 
		                                     "achievement_bg.png", 0, 0);
		
		achievementBgTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 achievementTxtTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 1024, 256, org.andengine.opengl.c.f.b);
	
		achievementTxtRegion = org.andengine.opengl.c.a.a.b.a(achievementTxtTextureAtlas, activity, 
		                                                 "achievement_txt.png", 0, 0);
		
		achievementTxtTextureAtlas.f();
		
		//Tiled regions: the buildable atlas is packed before it is loaded
		org.andengine.opengl.c.a.a.c achievementTopTextureAtlas = new org.andengine.opengl.c.a.a.c(activity.x(), 1024, 128, org.andengine.opengl.c.f.b);
		
		// 1024 passed for this atlas is 2 times 512, matching the 2, 1 given here.
		achievementTopRegion = org.andengine.opengl.c.a.a.b.a(achievementTopTextureAtlas, activity, 
                               "achievement_top.png", 2, 1);
		
		// If this call throws, the trace is printed and f() on this atlas is skipped, yet
		// achievementTopRegion already holds the region from above and loading goes on with
		// griphy.
		try {
			achievementTopTextureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
			achievementTopTextureAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			e.printStackTrace();
		}
		// 1804 passed here is 11 times 164, matching the 11, 1 given for griphy.png below.
		org.andengine.opengl.c.a.a.c griphyAtlas = new org.andengine.opengl.c.a.a.c(activity.x(), 1804, 164, org.andengine.opengl.c.f.b);
		
		griphyRegion = org.andengine.opengl.c.a.a.b.a(griphyAtlas, activity, 
                               "griphy.png", 11, 1);
		
		// Same handling as achievementTop: a failure prints the trace and skips f() for this atlas
		// only, without stopping the remaining images, fonts or sounds.
		try {
			griphyAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
			griphyAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			e.printStackTrace();
		}
		
		org.andengine.opengl.c.a.a.a_2 okBtnTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 417, 233, org.andengine.opengl.c.f.b);
	
		okBtnRegion = org.andengine.opengl.c.a.a.b.a(okBtnTextureAtlas, activity, 
		                                 "ok_btn.png", 0, 0);
		
		okBtnTextureAtlas.f();
		
		//Pause/Resume buttons
		org.andengine.opengl.c.a.a.a_2 pauseTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 64, 64, org.andengine.opengl.c.f.a);
	
		pauseRegion = org.andengine.opengl.c.a.a.b.a(pauseTextureAtlas, activity, 
		                              "pause_btn.png", 0, 0);
		
		pauseTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 resumeTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 64, 64, org.andengine.opengl.c.f.a);
	
		resumeRegion = org.andengine.opengl.c.a.a.b.a(resumeTextureAtlas, activity, 
		                               "resume_btn.png", 0, 0);
		
		resumeTextureAtlas.f();
		
		org.andengine.opengl.c.a.a.a_2 gamePausedTextureAtlas = new org.andengine.opengl.c.a.a.a_2(activity.x(), 1024, 256, org.andengine.opengl.c.f.a);
	
		gamePausedRegion = org.andengine.opengl.c.a.a.b.a(gamePausedTextureAtlas, activity, 
		                                   "game_paused.png", 0, 0);
		
		gamePausedTextureAtlas.f();
		
		// Runs after every image atlas above has had f() called or been skipped by a caught
		// exception, and before the fonts; both calls get the same activity this loader holds.
		PipeObstacle.loadTextures(activity);
		Bird.loadTextures(activity);
	
		//Fonts
		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "flappy.ttf"); 
	    // Each font gets its own local atlas passing 256, 256, and is built with activity.y()
	    // rather than the activity.x() used for atlases; the typeface above is created once and
	    // shared by all five.
	    org.andengine.opengl.c.a.a.a_2 titleFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.x(), 256, 256, org.andengine.opengl.c.f.b);
	    titleFont = new org.andengine.opengl.a.g(activity.y(), titleFontTexture, typeface, 
	            60, true, Color.WHITE, 2, Color.BLACK);
	
	    // Each font follows construct then d(), the same two-step order as atlas then f() above,
	    // and finishes before the next font is built.
	    titleFont.d();
	    
	    org.andengine.opengl.c.a.a.a_2 subtitleFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.x(), 256, 256, org.andengine.opengl.c.f.b);
	    subtitleFont = new org.andengine.opengl.a.g(activity.y(), subtitleFontTexture, typeface, 
	            40, true, Color.WHITE, 2, Color.BLACK);
	
	    subtitleFont.d();
	    
	    org.andengine.opengl.c.a.a.a_2 bodyFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.x(), 256, 256, org.andengine.opengl.c.f.b);
	    bodyFont = new org.andengine.opengl.a.g(activity.y(), bodyFontTexture, typeface, 
	            40, true, Color.WHITE, 2, Color.BLACK);
	
	    bodyFont.d();
	    
	    org.andengine.opengl.c.a.a.a_2 buttonFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.x(), 256, 256, org.andengine.opengl.c.f.b);
	    buttonFont = new org.andengine.opengl.a.g(activity.y(), buttonFontTexture, typeface, 
	            40, true, Color.WHITE, 2, Color.BLACK);
	
	    buttonFont.d();
	
	    org.andengine.opengl.c.a.a.a_2 hintFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.x(), 256, 256, org.andengine.opengl.c.f.b);
	    // Smallest number of the five (30 against 40 or 60) and the only fractional value after
	    // the first color, 1.5f instead of 2.
	    hintFont = new org.andengine.opengl.a.g(activity.y(), hintFontTexture, typeface, 
	            30, true, Color.WHITE, 1.5f, Color.BLACK);
	
	    hintFont.d();	

		//Sounds		
		try {
			// Loads in this order: if gameover.ogg throws, scoreSound is already set but
			// gameOverSound, hitSound, swooshSound and achievementSound stay null.
			scoreSound = org.andengine.a.c.b.a(activity.z(), activity, "score.ogg");
			gameOverSound = org.andengine.a.c.b.a(activity.z(), activity, "gameover.ogg");
			hitSound = org.andengine.a.c.b.a(activity.z(), activity, "sfx_hit.ogg");		
			swooshSound = org.andengine.a.c.b.a(activity.z(), activity, "sfx_swooshing.ogg");		
			// The only .mp3; the other four are .ogg, and all five names carry no folder.
			achievementSound = org.andengine.a.c.b.a(activity.z(), activity, "achievement.mp3");
			
		} catch (IOException e) {
			// The exception is handed to org.andengine.f.e.a.a and not rethrown, so loadResources
			// returns normally even when some sound fields are still null.
			org.andengine.f.e.a.a(e);
			}	
	    
	}

}
