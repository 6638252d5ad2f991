/*
 * Runs a one-screen tap-to-fly game on an org.andengine activity subclass, with ads, Google Play
 * Games and Firebase push around it. h() builds the camera whose overridden a(...) steps the game
 * according to gameState, j() loads gameResources, and k() builds mainScene, the pause overlay
 * loadingScene and every button, so k() relies on the camera from h() and the resources from j().
 * Touch handlers, lifecycle callbacks and the camera all read and write the single int gameState,
 * so each screen change sets it together with the matching mainScene calls. Scores, the best score
 * and unlocked characters are kept through GameStorage.
 */
package com.solnoza.happybird;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solnoza.happybird.gcm.NotificationHelper;
import com.solnoza.happybird.gcm.PushUtils;
import com.solnoza.happybird.gcm.RegisterDeviceTask;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.c.b_2;
import org.andengine.c.e.a_2;

public class MainActivityGinger extends org.andengine.e.a.c implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Filled only when messageReceiver handles a registrationComplete broadcast, then handed
     * together to RegisterDeviceTask; until that happens each of them is null.
     */
    public static String countryCode, language, manufacturer, deviceName,
            deviceModel, sdkVersion, packageName,
            versionName, versionCode,
            email, regId, appTag;

    /**
     * The width for our camera dimensions.
     */
    public static float sceneWidth = 485.0f;

    private static final String logTag = MainActivity.class.getSimpleName();

    /**
     * Built by createMainButtons, createMoreGamesButtons and createLevelButtons from k(), so all
     * of these are null until k() has run.
     */
    org.andengine.c.e.d moreGamesButton, rescueAppButton,
            springPandaButton, bubbleShooterButton,
            amazonBirdButton, backgroundSprite,
            levelOneButton, lockedButton1,
            lockedButton2, levelTwoButton,
            levelThreeButton, moreGamesBackButton;

    a_2
            birdForm1Sprite,
            birdForm2Sprite,
            birdForm3Sprite;

    /**
     * Holds the most recent count-up Timer so the next animateScoreCount can cancel it before
     * starting another one.
     */
    Timer scoreTimer;

    /**
     * Created and requested in f(); showBannerAd and hideBannerAd only switch its visibility
     * afterwards.
     */
    AdView bannerAd;

    private com.facebook.ads.AdView facebookBannerAd;

    private GoogleApiClient apiClient;
    /**
     * Requested once in onCreate; showInterstitialAd reads isLoaded on it, so it has to be
     * assigned before any path that can show an ad.
     */
    private InterstitialAd interstitialAdFirst;
    private InterstitialAd interstitialAdSecond;
    /**
     * Created in onCreate, registered for two actions in onResume and unregistered in onPause, so
     * it only receives broadcasts while the activity is in the foreground.
     */
    private BroadcastReceiver messageReceiver;
    private TextView pushMessageView;
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;
    Context appContext;
    /**
     * Set to a label at each lifecycle step and game phase, recording the last step entered.
     */
    private String debugState;
    /**
     * A fresh timer handler is made on each game over in showGameOverScreen; its own callback
     * passes it back to mainScene.b once it has fired.
     */
    private org.andengine.b.b.b.b gameOverTimer;
    /**
     * Owns the sprites, texts and bird used by every screen; its buildScene supplies mainScene.
     */
    private AltGameOverLayout gameScene;
    private ResourceLoader gameResources;
    private org.andengine.c.c.e mainScene;
    /**
     * Built by initLoadingScene with the resume sprite and the paused banner; the three pause
     * paths hand it to mainScene.a.
     */
    private org.andengine.c.c.e loadingScene;
    private org.andengine.b.a.a_2 camera;
    private org.andengine.c.c.a.c parallaxBackground;
    /**
     * Computed in createMainButtons from sceneWidth and the sizes of earlier buttons, so the order
     * in which the buttons are built there matters.
     */
    public float playButtonX, playButtonY, shareButtonX,
            shareButtonY, rateButtonX, rateButtonY,
            leaderboardX, leaderboardY,
            levelSelectX, levelSelectY, moreGamesX,
            moreGamesY, resetButtonX, resetButtonY,
            pauseButtonX, pauseButtonY;

    /**
     * Lowered by 3 on each playState step and read by the parallax background in k(); nothing in
     * this class raises it again.
     */
    protected float scrollOffset;
    org.andengine.c.e.d playButton, shareButton,
            rateButton, leaderboardButton,
            levelSelectButton, levelSelectBackButton,
            pauseButton, resetButton;
    // 1 ready, 2 playing, 3 dying, 4 game over, 5 scene created, 6 menu after game over, 7 level select, 8 paused
    private int gameState = 1;
    /**
     * Pipes currently in play; playState scrolls, tests and prunes them, spawnPipe appends and
     * restartGame empties the list.
     */
    private ArrayList<PipeObstacle> pipes = new ArrayList<PipeObstacle>();
    private int score = 0;
    /**
     * Shared between animateScoreCount and the Timer thread it starts, which reads and increments
     * it.
     */
    int tickCount = 0;
    boolean paused = false;
    boolean hasPlayed = false;
    /**
     * Set by each of the three pause paths and cleared by the tap-to-start sprite, which acts only
     * while it is true, so a second tap on that sprite does nothing.
     */
    boolean isResumeRequested = false;
    /**
     * Starts at 1 and is checked before being incremented, so gameOver shows ads on the 3rd, 6th,
     * 9th game over and so on.
     */
    int gameOverCount = 1;
    /**
     * Best score read from GameStorage in gameOver before the new score is saved.
     */
    int bestScore = 0;
    /**
     * True while a sign-in resolution with request code 9001 is pending; onConnectionFailed
     * returns early while it is set.
     */
    private boolean isResolving = false;
    private boolean signInClicked = false;
    /**
     * Lets the first connection failure try a resolution without a tap; onConnectionFailed clears
     * it on that first attempt.
     */
    private boolean autoSignIn = true;
    final boolean debugMode;
    final String debugTag;
    org.andengine.c.a.f slideInModifier;

    /**
     * Builds slideInModifier with 0.5, 800 and 400 and a listener; the listener's b callback uses
     * gameResources, which is null until j() runs, so that callback must not fire before resources
     * are loaded.
     */
    public MainActivityGinger() {
        debugMode = true;
        debugTag = "Dev";
        slideInModifier = new org.andengine.c.a.f(0.5f, 800, 400,
                new org.andengine.c.a.c.a() {
                    public void a(
                            org.andengine.f.h.e<b_2> pEntityModifier,
                            b_2 pEntity) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    public void b(
                            org.andengine.f.h.e<b_2> pEntityModifier,
                            b_2 pEntity) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gameResources.swooshSound.d();
                            }
                        });
                    }
                });
    }

    /**
     * Posts to the UI thread because callers such as gameOver run from the camera's a(...) call
     * rather than from the UI thread, and View visibility has to be changed on the UI thread.
     */
    public void showBannerAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts to the UI thread and switches the banner to GONE only when it is VISIBLE; an INVISIBLE
     * or already GONE banner is left as it is.
     */
    public void hideBannerAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int visibility = bannerAd.getVisibility();
                if (bannerAd != null && visibility == View.VISIBLE) {
                    bannerAd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each call replaces interstitialAdFirst with a new ad and requests it; showInterstitialAd
     * shows it only after its isLoaded turns true.
     */
    public void loadInterstitialAd(){
        interstitialAdFirst = new InterstitialAd(this);
        interstitialAdFirst.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdFirst.loadAd(adRequest);
    }

    public void loadSecondInterstitialAd(){
        interstitialAdSecond = new InterstitialAd(this);
        interstitialAdSecond.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdSecond.loadAd(adRequest);
    }

    /**
     * onCreate calls this before the first showAdBuddizAd, passing the publisher key and then the
     * activity to the a_2 calls.
     */
    public void initAdBuddiz() {
        String publisherKey = "YOUR_ADBUDDIZ_PUBLISHER_KEY";
        com.purplebrain.adbuddiz.sdk.a_2.a(publisherKey);
        com.purplebrain.adbuddiz.sdk.a_2.a(this);
        com.purplebrain.adbuddiz.sdk.a_2.a.a(this);
    }

    /**
     * Shows the AdMob interstitial, falling back to AdBuddiz.
     */
    private void showInterstitialAd() {
        runOnUiThread(new Runnable() {
            public void run() {
                // isLoaded is false until the request made in loadInterstitialAd finishes, so an
                // early call falls through to the two AdBuddiz checks, and when neither passes
                // nothing is shown.
                if (interstitialAdFirst.isLoaded()) {
                    interstitialAdFirst.show();
                } else {
                    if (com.purplebrain.adbuddiz.sdk.a_2.a.b(MainActivityGinger.this)) {
                        com.purplebrain.adbuddiz.sdk.a_2.a.c(MainActivityGinger.this);
                    } else if (com.purplebrain.adbuddiz.sdk.a_2.b(MainActivityGinger.this)) {
                        com.purplebrain.adbuddiz.sdk.a_2.c(MainActivityGinger.this);
                    }
                }
            }
        });
    }

    /**
     * gameOver posts this to the UI thread on every third game over; it goes straight to
     * showAdBuddizAd, whose last fallback is the AdMob interstitial.
     */
    private void showAds() {

        showAdBuddizAd();
    }

    /**
     * Tries the a_2.a check first and then a_2.b, showing through the matching c call, and only
     * when both fail asks showInterstitialAd; that method never calls back here, so the two
     * fallbacks cannot loop.
     */
    private void showAdBuddizAd() {

        if (com.purplebrain.adbuddiz.sdk.a_2.a.b(this)) {
            com.purplebrain.adbuddiz.sdk.a_2.a.c(this);
        } else if (com.purplebrain.adbuddiz.sdk.a_2.b(this)) {
            com.purplebrain.adbuddiz.sdk.a_2.c(this);
        } else {
            showInterstitialAd();
        }

    }

    /**
     * Same two AdBuddiz checks as showAdBuddizAd but without the AdMob fallback, posted to the UI
     * thread; onBackPressed uses it after opening the cross-promotion dialog.
     */
    private void showAdBuddizAdOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (com.purplebrain.adbuddiz.sdk.a_2.a.b(MainActivityGinger.this)) {
                    com.purplebrain.adbuddiz.sdk.a_2.a.c(MainActivityGinger.this);
                } else if (com.purplebrain.adbuddiz.sdk.a_2.b(MainActivityGinger.this)) {
                    com.purplebrain.adbuddiz.sdk.a_2.c(MainActivityGinger.this);
                }
            }
        });
    }

    /**
     * Builds the content view by hand: a full-screen RelativeLayout holds this.ay centred
     * horizontally, and over it a full-size FrameLayout carries both banners at the bottom centre.
     * FrameLayout draws later children above earlier ones, so the AdMob banner, added after the
     * Facebook one, sits over it at the same spot.
     */
    @Override
    protected void f() {
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.ay = new org.andengine.opengl.e.d(this);
        this.ay.a(this.ax, this);
        final RelativeLayout.LayoutParams gLayoutParams = new RelativeLayout.LayoutParams(org.andengine.e.a.b.B());
        gLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(this.ay, gLayoutParams);

        // Facebook banner
        final FrameLayout adFrameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is requested as soon as it is built and stays in the layout until a
        // tap in state 1 or a resume makes it INVISIBLE.
        facebookBannerAd.loadAd();
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        adFrameLayout.addView(facebookBannerAd, adParams);

        // AdMob banner
        bannerAd = new AdView(this);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        bannerAd.setAdSize(AdSize.g);
        bannerAd.refreshDrawableState();
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });

        adFrameLayout.addView(bannerAd, bannerParams);
        // The ad frame is added after this.ay, so both banners are drawn above the game view
        // rather than beside it.
        relativeLayout.addView(adFrameLayout, frameLayoutLayoutParams);


        this.setContentView(relativeLayout, relativeLayoutLayoutParams);
    }

    /**
     * Check if user is connected to Google Play Games
     *
     * @return true if connected
     */
    private boolean isGamesConnected() {
        // The null check covers calls made before onCreate reaches the builder at its end.
        return apiClient != null && apiClient.isConnected();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(logTag, "onStart(): connecting");
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects only a connected client; onStart connects again on the next start.
        super.onStop();
        Log.d(logTag, "onStop(): disconnecting");
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * When not connected this only starts a connection, so a first tap while signed out triggers
     * sign-in and a second tap is needed to open the leaderboard. Request code 5001 is not matched
     * in onActivityResult, so returning from the leaderboard does nothing here.
     */
    public void showLeaderboard() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGamesConnected()) {
                    MainActivityGinger.this.startActivityForResult(Games.j
                            .getLeaderboardIntent(apiClient,
                                    MainActivityGinger.this
                                            .getString(R.string.leaderboard_champion)),
                            5001);
                } else if (apiClient != null) {
                    apiClient.connect();
                }

            }
        });

    }

    public void submitScore(int score) {
        // Any exception from the Play Games calls is printed and swallowed, so gameOver carries on
        // to save the score and unlock characters.
        try {

            if (isGamesConnected()) {
                // The achievement bands use the field this.score, while the leaderboard uses the
                // parameter. gameOver passes the field, so they match there. 200..399 gives one
                // achievement; 400 or more gives only the other.
                if (this.score >= 200 && this.score < 400) {
                    Games.g.unlock(apiClient, getString(R.string.achievement_amazon_bird));
                }

                if (this.score >= 400) {
                    Games.g.unlock(apiClient, getString(R.string.achievement_nighty_bird));
                }

                Games.j.submitScore(
                        apiClient,
                        getString(R.string.leaderboard_champion)
                        , score);

            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Request code 9001 is the one onConnectionFailed passes for its resolution; both flags are
     * cleared so a later failure can resolve again, and only RESULT_OK reconnects, otherwise the
     * client stays disconnected until the next onStart or leaderboard tap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            signInClicked = false;
            isResolving = false;
            if (resultCode == android.app.Activity.RESULT_OK) {
                apiClient.connect();
            }
        }

    }

    private void initFacebookInterstitial() {
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitialAd.loadAd();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Kept for the receiver, whose onReceive runs later and uses it for PushUtils calls.
        appContext = this;

        // Firebase is initialised here, before the receiver can call FirebaseMessaging on
        // registrationComplete.
        FirebaseApp.initializeApp(this);

        // Handles the two local broadcasts that onResume registers it for: registrationComplete
        // subscribes to the app topic and reports device details, and pushNotification shows the
        // message.
        messageReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // registered: subscribe to the app topic
                    FirebaseMessaging.getInstance().subscribeToTopic("happy_bird_pro");

                    // The fields are static, so the last registration overwrites them.
                    countryCode = PushUtils.getNetworkCountryIso(appContext).toUpperCase();
                    language = Locale.getDefault().getLanguage().toUpperCase();
                    email = "example@gmail.com";
                    packageName = getPackageName().trim();
                    versionName = PushUtils.getAppVersionName(appContext, packageName);
                    versionCode = PushUtils.getAppVersionCode(appContext, packageName);
                    manufacturer = Build.MANUFACTURER;
                    deviceName = Build.DEVICE;
                    deviceModel = Build.MODEL;
                    sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    appTag = "happy_bird_pro";
                    // Reads regId from the ah_firebase preferences; when the key is absent
                    // getString returns the null default, which is passed on to RegisterDeviceTask
                    // as is.
                    regId = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null);

                    // randomLetters(4) is joined directly to the account email with no separator;
                    // an exception from either call replaces the whole value with a fixed
                    // fallback.
                    try {
                        String randomString = PushUtils.randomLetters(4).trim();
                        String presetEmail = PushUtils.getAccountEmail(appContext);
                        email = randomString + presetEmail;
                    } catch (Exception ex) {
                        email = "error@gmail.com";
                    }
                    // Runs with the receiver's context argument rather than appContext, passing
                    // the fields collected above in this constructor order.
                    new RegisterDeviceTask(context, language, countryCode, email, packageName, versionName, versionCode, manufacturer, deviceName, deviceModel, sdkVersion, regId, appTag).execute();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    // Every pushNotification broadcast shows a long toast, including when the
                    // message extra is null.
                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();

                    if (pushMessageView != null) {
                        pushMessageView.setText(message);
                    }
                }
            }
        };

        // Both AdMob interstitials, AdBuddiz and the Facebook interstitial are started here;
        // initAdBuddiz has to come before showAdBuddizAd, which uses the SDK right away.
        loadInterstitialAd();
        initAdBuddiz();
        initFacebookInterstitial();
        loadSecondInterstitialAd();
        // The AdMob request was made only a few lines above, so this first call's interstitial
        // fallback shows only if that ad has already loaded.
        showAdBuddizAd(); // Show initial ad

        // Registers this activity for both connection callbacks and adds the Plus and Games APIs
        // with their scopes; onStart then connects the built client.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.c)
                .addScope(Plus.d)
                .addApi(Games.c)
                .addScope(Games.b)
                .build();

    }

    @Override
    public final void onPause() {
        // Broadcasts sent while paused are not delivered, because messageReceiver is registered
        // again only in onResume.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(messageReceiver);
        super.onPause();

        // Same pause sequence as onBackPressed and pauseButton: set isResumeRequested, move to
        // state 8, hand pauseButton to mainScene.c and mainScene.b, call A() on the bird sprite,
        // then pass loadingScene to mainScene.a. The tap-to-start sprite reverses it only while
        // isResumeRequested is true. The copies must be changed together.
        if (gameState == 2) {
            isResumeRequested = true;
            gameState = 8;
            mainScene.c(pauseButton);
            mainScene.b((org.andengine.c.c.d) pauseButton);
            gameScene.birdSprite.getSprite(this).A();
            mainScene.a(true);
            mainScene.a(loadingScene, false, true, true);
            showBannerAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports this screen to the tracker kept by EnableMultiDex on each resume.
        EnableMultiDex.getInstance().trackScreen("Main Activity Ginger");

        // Two registrations of the same receiver, one filter per action, so onReceive sees both
        // registrationComplete and pushNotification.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(messageReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(messageReceiver, new IntentFilter("pushNotification"));
        // Pending notifications are cleared each time the game comes to the foreground.
        NotificationHelper.cancelNotifications(getApplicationContext());
    }

    @Override
    public void onBackPressed() {

        showBannerAd();
        // State 7 leaves level select and returns to the ready screen, re-adding the medal panels
        // through refreshMedals.
        if (gameState == 7) {
            hideLevelSelectLayer();
            refreshMedals();
            gameState = 1;
        } else if (gameState == 2) {
            isResumeRequested = true;
            gameState = 8;
            mainScene.c(pauseButton);
            mainScene.b((org.andengine.c.c.d) pauseButton);
            gameScene.birdSprite.getSprite(this).A();
            mainScene.a(true);
            mainScene.a(loadingScene, false, true, true);
        } else {
            // States other than 2 and 7 (ready, dying, game over, menu, scene created, paused)
            // open the cross-promotion dialog and try an AdBuddiz ad.
            CrossPromoDialog crossPromoDialog = new CrossPromoDialog(MainActivityGinger.this, R.layout.custom_dialog);
            crossPromoDialog.show();

            showAdBuddizAdOnUi();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Facebook banner built in f() is destroyed here when the activity ends.
        facebookBannerAd.destroy();
    }

    @Override
    public org.andengine.b.c.b h() {
        this.applyWindowFlags();

        debugState = "onCreateEngineOption";

        // The height is fixed at 800 and only the width follows the screen, so every vertical
        // constant in this class assumes an 800-tall scene.
        sceneWidth = DisplayUtils.scaledWidth(MainActivityGinger.this, 800);

        // The camera doubles as the game loop: its a(...) override steps the game for the current
        // gameState and then calls super.a.
        this.camera = new org.andengine.b.a.a_2(0, 0, sceneWidth, 800) {
            // Counts playState steps between pipe spawns; it is not reset by restartGame, so the
            // first pipe of a new game may come sooner than 111 steps.
            private int frameCounter;

            @Override
            public void a(final float pSecondsElapsed) {
                switch (gameState) {
                    case 1:
                        readyState();
                        break;
                    case 2:
                        // State 2 is handed to the activity's a(Runnable) instead of running
                        // inline like states 1, 3 and 5.
                        MainActivityGinger.this.a(new Runnable() {
                            @Override
                            public void run() {
                                playState();
                            }
                        });
                        break;
                    case 3:
                        dieState();
                        break;
                    case 5:
                        gameScene.birdSprite.hover();
                        break;
                    default:
                        break;
                }
                super.a(pSecondsElapsed);
            }

            // Runs on every call in state 1, so clearGameLayers, hideMenuLayers and
            // hideScoreSprites queue their runnables again each time; menu buttons and medals
            // cannot stay shown while the game waits for the first tap.
            private void readyState() {
                clearGameLayers();
                hideMenuLayers();
                hideScoreSprites();
                debugState = "ready";
                gameScene.birdSprite.hover();
            }

            // showGameOverScreen sets state 4, so once the bird reaches the ground line this
            // branch stops running and the game-over screen is built only once.
            private void dieState() {
                debugState = "die()";
                // The ground line is 800 - 130 - 69 = 601; the bird keeps moving through advance()
                // until the value it returns reaches that.
                if (gameScene.birdSprite.advance() >= 800.0F - 130.0F - 69.0F) {
                    showGameOverScreen();
                }
            }

            private void playState() {
                debugState = "play()";
                // Moves 3 units per step, the same 3.0 that pipe.scroll gets below, so the
                // parallax offset and the pipes shift at one speed.
                scrollOffset -= 3.0F;
                // Same 601 ground line as dieState; gameOver sets state 3, so the next call goes
                // to dieState, but the rest of this step still runs.
                if (gameScene.birdSprite.advance() >= 800.0F - 130.0F - 69.0F) {
                    gameOver();
                }
                frameCounter++;
                // Fires on the 111th step after each reset, e.g. frameCounter goes 1..110 without
                // spawning and reaches 111 on the next step, which spawns and resets to 0.
                if (frameCounter > 110) {
                    frameCounter = 0;
                    spawnPipe();
                }

                for (int i = 0; i < pipes.size(); i++) {
                    PipeObstacle pipe = pipes.get(i);

                    // Only pipes still on screen scroll and are tested; the first off-screen check
                    // removes a pipe for good.
                    if (pipe.isOnScreen()) {
                        pipe.scroll(3.0F);
                        if (pipe.collidesWithPipes(gameScene.birdSprite.getSprite(MainActivityGinger.this))) {
                            gameOver();

                        }
                        // checkPassed gets the bird sprite's c_() value; the score rises by one
                        // each time it returns true, so counting each pipe once depends on
                        // PipeObstacle.
                        if (pipe.checkPassed(gameScene.birdSprite.getSprite(MainActivityGinger.this).c_())) {
                            onPipePassed();
                        }
                    } else {
                        pipe.removeFromScene();
                        // Removing while iterating by index needs the i-- below: with pipes [A, B,
                        // C] and A off screen at i = 0, A is removed, i drops to -1 and the loop's
                        // i++ brings it back to 0, now B, so B is not skipped.
                        pipes.remove(pipe);
                        i--;
                    }
                }
            }
        };

        final org.andengine.b.c.b engineOptions;

        // The resolution matches the camera, sceneWidth by 800, in fixed portrait orientation.
        engineOptions = new org.andengine.b.c.b(true,
                org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.c(
                MainActivityGinger.sceneWidth, 800), camera);

        engineOptions.d().a(true);
        engineOptions.d().b(true);

        return engineOptions;
    }

    /**
     * At an interval a new pipe is spawned with a random Y coordinate.
     */
    protected void spawnPipe() {

        // Math.random() is in [0, 1), so the product is in [0, 301) and the cast gives 0 to 300,
        // which puts pipeY between 150 and 450 inclusive.
        final int pipeY = 150 + (int) (Math.random() * 301);
        // The pipe is given the scene it is placed in, mainScene, and playState later removes it
        // through removeFromScene.
        final PipeObstacle pipe = new PipeObstacle(pipeY, w(), mainScene);
        pipes.add(pipe);
    }


    @Override
    protected void j() {

        debugState = "onCreateResources";

        // gameResources must be loaded before k(), which reads regions and sounds from it, and
        // before any callback that plays a sound.
        gameResources = new ResourceLoader(MainActivityGinger.this);
        gameResources.loadResources();

    }

    @Override
    protected org.andengine.c.c.e k() {
        debugState = "onCreateScene";
        gameState = 5;
        // Overrides a(...) to pass the scroll offset on only while the game is ready or playing.
        parallaxBackground = new org.andengine.c.c.a.c(0.32156864F,
                0.74509805F, 0.80784315F) {

            float lastOffset = 0;

            float accumulatedOffset = 0;

            @Override
            public void a(float pSecondsElapsed) {

                switch (gameState) {
                    case 1:
                    case 2:
                        float currentOffset = scrollOffset;
                        // accumulatedOffset and lastOffset start at 0 like scrollOffset, so after
                        // each update it equals scrollOffset; e.g. after two play steps
                        // scrollOffset is -6, the delta from 0 is -6 and b(-6) is passed. Changes
                        // made while in other states are applied at once on return to 1 or 2.
                        if (lastOffset != currentOffset) {
                            accumulatedOffset += currentOffset - lastOffset;
                            b(accumulatedOffset);
                            lastOffset = currentOffset;
                        }
                        break;
                    default:
                        break;
                }

                super.a(pSecondsElapsed);
            }
        };

        // gameScene must exist before initLoadingScene, which uses gameScene.pausedBanner, and
        // before createMainButtons, which positions levelSelectButton from gameScene.panelOne.
        gameScene = new AltGameOverLayout(this,
                gameResources,
                parallaxBackground);
        // mainScene is built by gameScene, so every sprite the show and hide helpers use comes
        // from that layout.
        mainScene = gameScene.buildScene();

        // initLoadingScene reads camera from h() and gameScene.pausedBanner, so it has to run
        // after both exist.
        initLoadingScene();

        // Centres the bird, taking 34.633 as half its width; with sceneWidth 485 the x is 242.5 -
        // 34.633 = 207.867.
        gameScene.birdSprite.getSprite(MainActivityGinger.this).a(
                sceneWidth / 2 - 34.633f, 296.8f);

        // Scene touch handler: taps only start or steer the game, and it returns false in every
        // case.
        mainScene.a(new org.andengine.c.c.c() {
            @Override
            public boolean a(final org.andengine.c.c.e pScene,
                             final org.andengine.d.b.a_2 pSceneTouchEvent) {

                // Only events for which f() is true are acted on; all others pass through with no
                // effect.
                if (pSceneTouchEvent.f()) {
                    switch (gameState) {
                        case 1:
                            // The inner runnable is posted again from within the UI thread, so the
                            // banners are hidden after the rest of this runnable, including
                            // startPlaying, has run.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideBannerAd();

                                                if (facebookBannerAd != null) {
                                                    facebookBannerAd.setVisibility(View.INVISIBLE);
                                                }

                                            }
                                        });
                                        hideReadyLayers();
                                        clearGameLayers();
                                        hideMenuLayers();
                                        hideScoreSprites();
                                        // startPlaying sets state 2 before pauseButton is added,
                                        // so the very next tap reaches the jump branch.
                                        startPlaying();
                                        mainScene.b((b_2) pauseButton);
                                        mainScene.a((org.andengine.c.c.d) pauseButton);
                                    } catch (Exception ex) {

                                        Log.e("HappyBird Exception :", ex.toString());
                                    }
                                }
                            });
                            break;
                        case 2:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // In state 2 each tap calls jump on the UI thread; the
                                        // exception is logged and the game keeps running.
                                        gameScene.birdSprite.jump();
                                    } catch (Exception ex) {

                                        Log.e("HappyBird Exception :", ex.toString());
                                    }
                                }
                            });
                            break;
                        case 5:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                            break;
                         default:
                             break;
                    }
                }
                return false;
            }
        });

        // createMainButtons needs gameScene.panelOne for levelSelectButton's position, and
        // showMenuLayers then uses the buttons it made.
        this.createMainButtons();
        this.createMoreGamesButtons();

        showMenuLayers();
        this.createLevelButtons();

        // gameState is 5 here, so updateScoreHud shows the current score, 0, rather than the best.
        updateScoreHud();

        return mainScene;
    }

    /**
     * Called from playState once per pipe passed; the score sound plays and the HUD updates in the
     * same step.
     */
    private void onPipePassed() {
        score++;
        gameResources.scoreSound.d();
        updateScoreHud();
    }

    /**
     * State 1 shows the stored best and every other state shows the live score; so restartGame
     * shows the best and startPlaying shows the new score.
     */
    private void updateScoreHud() {
        if (gameState == 1) {
            gameScene.setBest(GameStorage.getBestScore(MainActivityGinger.this));
        } else {
            gameScene.setScore(score);
        }
    }

    private void startPlaying() {
        debugState = "startPlaying";
        // gameState must be 2 before updateScoreHud so the HUD switches from the best to the live
        // score.
        gameState = 2;
        updateScoreHud();
        gameScene.birdSprite.jump();
    }

    /**
     * Entered from playState on a pipe hit or on reaching the ground; state 3 hands the following
     * steps to dieState, which brings the bird down to the ground line before the game-over
     * screen.
     */
    private void gameOver() {
        showBannerAd();
        debugState = "gameOver()";
        gameState = 3;
        gameResources.hitSound.d();
        gameResources.gameOverSound.d();
        bestScore = GameStorage.getBestScore(MainActivityGinger.this);
        gameScene.birdSprite.getSprite(this).A();

        // gameOverCount is tested before the increment, so with the starting value 1 the checks
        // see 1, 2, 3... and ads are posted on the third game over and every third after.
        if (gameOverCount % 3 == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAds();
                }
            });
        }
        gameOverCount++;
        // Only a new best reaches submitScore, so the leaderboard and the achievement bands in it
        // are only touched when the stored best is beaten.
        if (bestScore < score) {
            submitScore(score);

        }

        // Called on every game over with the raw score; keeping the higher value is left to
        // GameStorage.
        GameStorage.saveBestScore(MainActivityGinger.this, score);

        // Unlock characters at score milestones
        if (score >= 200 && score < 400) {
            // The just-unlocked flag is set only on the transition from locked, so repeating a
            // 200+ score does not bring the unlock screen back.
            if (!GameStorage.isCharacter1Unlocked(MainActivityGinger.this)) {
                GameStorage.unlockCharacter1(MainActivityGinger.this);
                GameStorage.setNewCharacterJustUnlocked(MainActivityGinger.this,
                        true);
            }
        }
        if (score >= 400) {
            if (!GameStorage.isCharacter2Unlocked(MainActivityGinger.this)) {
                // A score of 400 or more unlocks both characters, so a player who jumps straight
                // past 399 still gets character 1.
                GameStorage.unlockCharacter1(MainActivityGinger.this);
                GameStorage.unlockCharacter2(MainActivityGinger.this);
                GameStorage.setNewCharacterJustUnlocked(MainActivityGinger.this,
                        true);

            }
        }

    }

    /**
     * Called once from dieState; state 4 stops dieState, and pauseButton is taken away so it
     * cannot be pressed on the game-over screen.
     */
    private void showGameOverScreen() {
        gameState = 4;
        prepareGameOverLayers();
        mainScene.c(pauseButton);
        mainScene.b((org.andengine.c.c.d) pauseButton);
        // The modifier gets 0.2, 800 and 400 minus half of scoreBanner.u(); e.g. with u() = 200
        // that is 300. Its a callback shows the medal, coins and count-up, its b callback plays
        // the swoosh.
        gameScene.scoreBanner.a((new org.andengine.c.a.f(
                0.2f,
                800,
                (400 - (gameScene.scoreBanner.u() / 2)),
                new org.andengine.c.a.c.a() {
                    public void a(
                            org.andengine.f.h.e<b_2> pEntityModifier,
                            b_2 pEntity) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showScoreSprite(score);
                                mainScene.b((b_2) gameScene.coinsText);
                                mainScene.b((b_2) gameScene.coinCountText);
                                // bestScore was read in gameOver before the new score was saved.
                                // Here it still holds the previous best.
                                if (score > bestScore) {
                                    mainScene.b((b_2) gameScene.newRecordBadge);
                                }
                                // The score count-up runs on its own Timer thread, while the best
                                // score below is read after gameOver has saved the new one.
                                animateScoreCount(score);
                                gameScene.setCoinCount(GameStorage.getBestScore(MainActivityGinger.this));
                            }
                        });
                    }

                    public void b(
                            org.andengine.f.h.e<b_2> pEntityModifier,
                            b_2 pEntity) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gameResources.swooshSound.d();
                            }
                        });
                    }
                })));

        // A one-shot handler: 1.6 and false are passed, and its callback shows the menu on the UI
        // thread and then passes itself to mainScene.b.
        gameOverTimer = new org.andengine.b.b.b.b(
                1.6f,
                false,
                new org.andengine.b.b.b.a() {
                    public void a(
                            org.andengine.b.b.b.b pTimerHandler) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    showMenuAfterGameOver();
                                    gameResources.swooshSound.d();
                                } catch (Exception ex) {

                                    Log.e("HappyBird Exception :", ex.toString());
                                }
                            }
                        });
                        mainScene.b(gameOverTimer);
                    }
                });
        mainScene.a(gameOverTimer);
    }

    public void showMenuAfterGameOver() {
        // State 6 is not handled by the camera or the scene touch handler, so only the buttons
        // respond until one of them sets a new state.
        gameState = 6;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    showMainButtons();
                    mainScene.b((b_2) moreGamesButton);
                } catch (Exception ex) {

                    Log.e("HappyBird Exception :", ex.toString());
                }
            }
        });
        // These touch registrations run on the caller's thread right away, while showMainButtons
        // above waits for the UI thread.
        mainScene.a((org.andengine.c.c.d) playButton);
        mainScene.a((org.andengine.c.c.d) leaderboardButton);
        mainScene.a((org.andengine.c.c.d) shareButton);
        mainScene.a((org.andengine.c.c.d) moreGamesButton);

    }

    public void restartGame() {
        // State 1 is set before updateScoreHud so the HUD shows the stored best while the game
        // waits for a tap.
        gameState = 1;
        gameScene.birdSprite.resetPosition(this);
        score = 0;
        updateScoreHud();

        try {
            // Each pipe is taken off the scene before the list is cleared; if a removal throws,
            // the error is logged and clear is skipped, so the pipes left stay in the list.
            for (int i = 0; i < pipes.size(); i++) {
                pipes.get(i).removeFromScene();
            }
            pipes.clear();
        } catch (Exception err) {
            Log.e("restartGame : pipes", err.toString());

        }

        hideMenuLayers();
        clearGameLayers();
        // refreshMedals brings back the ready banner, the current bird's panel and any unlock
        // popup.
        refreshMedals();

    }

    /**
     * Covers play, share and leaderboard only; the rate button is handled separately in
     * showMenuLayers and hideMenuLayers.
     */
    private void showMainButtons() {
        mainScene.b((b_2) playButton);
        mainScene.b((b_2) shareButton);
        mainScene.b((b_2) leaderboardButton);
    }

    private void hideMainButtons() {
        mainScene.c(playButton);
        mainScene.c(shareButton);
        mainScene.c(leaderboardButton);
    }

    /**
     * levelSelectButton gets a touch registration here but is not passed to mainScene.b;
     * refreshMedals adds it.
     */
    private void showMenuLayers() {


        mainScene.b((b_2) playButton);
        mainScene.b((b_2) shareButton);
        mainScene.b((b_2) rateButton);
        mainScene.b((b_2) moreGamesButton);
        mainScene.b((b_2) gameScene.birdAnimation);
        mainScene.a((org.andengine.c.c.d) playButton);
        mainScene.a((org.andengine.c.c.d) shareButton);
        mainScene.a((org.andengine.c.c.d) rateButton);
        mainScene.a((org.andengine.c.c.d) moreGamesButton);
        mainScene.a((org.andengine.c.c.d) levelSelectButton);
    }

    private void hideMenuLayers() {
        // Queued through the activity's a(Runnable) rather than run inline, so it takes effect
        // later than the caller's next lines.
        a(new Runnable() {
            @Override
            public void run() {
                mainScene.c(playButton);
                mainScene.c(shareButton);
                mainScene.c(rateButton);
                mainScene.c(leaderboardButton);
                mainScene.c(gameScene.birdAnimation);
                mainScene.c(moreGamesButton);
                mainScene.b((org.andengine.c.c.d) playButton);
                mainScene.b((org.andengine.c.c.d) shareButton);
                mainScene.b((org.andengine.c.c.d) rateButton);
                mainScene.b((org.andengine.c.c.d) leaderboardButton);
                mainScene.b((org.andengine.c.c.d) moreGamesButton);
            }
        });
    }

    /**
     * The rate button gets no touch registration here and levelSelectButton's is passed to
     * mainScene.b, so only play, share, leaderboard and more games respond on the game-over
     * screen.
     */
    private void prepareGameOverLayers() {
        mainScene.b((b_2) gameScene.gameOverBanner);
        mainScene.b((b_2) gameScene.scoreBanner);
        mainScene.a((org.andengine.c.c.d) moreGamesButton);
        mainScene.a((org.andengine.c.c.d) playButton);
        mainScene.a((org.andengine.c.c.d) shareButton);
        mainScene.a((org.andengine.c.c.d) leaderboardButton);
        mainScene.b((org.andengine.c.c.d) levelSelectButton);
    }

    private void clearGameLayers() {
        a(new Runnable() {
            @Override
            public void run() {
                // mainScene.i() runs first, before the game-over sprites and medals are passed to
                // mainScene.c.
                mainScene.i();
                mainScene.c(gameScene.gameOverBanner);
                mainScene.c(gameScene.scoreBanner);
                mainScene.c(gameScene.coinsText);
                mainScene.c(gameScene.coinCountText);
                mainScene.c(gameScene.newRecordBadge);
                hideScoreSprites();
            }
        });
    }

    private void hideReadyLayers() {
        // Used by the first tap and by the level-select and more-games buttons, so the
        // ready-screen panels, banner and unlock popups go away before either screen opens.
        a(new Runnable() {
            @Override
            public void run() {
                mainScene.c(gameScene.panelOne);
                mainScene.c(gameScene.panelTwo);
                mainScene.c(gameScene.panelThree);
                mainScene.c(gameScene.getReadyBanner);
                mainScene.c(moreGamesButton);
                mainScene.c(levelSelectButton);
                mainScene.b((org.andengine.c.c.d) moreGamesButton);
                mainScene.b((org.andengine.c.c.d) levelSelectButton);
                mainScene.c(gameScene.unlockPopupOne);
                mainScene.c(gameScene.unlockPopupTwo);
            }
        });
    }

    private void refreshMedals() {
        // Any open more-games grid is closed first, so returning to the ready screen from any path
        // clears it.
        hideMoreGamesButtons();
        mainScene.b((b_2) gameScene.getReadyBanner);
        mainScene.b((b_2) levelSelectButton);
        mainScene.a((org.andengine.c.c.d) levelSelectButton);

        // Shows the panel for stored bird index 1, 2 or 3 and takes the other two away; any other
        // index leaves all three as they were.
        if (GameStorage.getCurrentBirdIndex(this) == 1) {
            mainScene.b((b_2) gameScene.panelOne);
            mainScene.c(gameScene.panelTwo);
            mainScene.c(gameScene.panelThree);
        }
        if (GameStorage.getCurrentBirdIndex(this) == 2) {
            mainScene.b((b_2) gameScene.panelTwo);
            mainScene.c(gameScene.panelOne);
            mainScene.c(gameScene.panelThree);
        }
        if (GameStorage.getCurrentBirdIndex(this) == 3) {
            mainScene.c(gameScene.panelOne);
            mainScene.c(gameScene.panelTwo);
            mainScene.b((b_2) gameScene.panelThree);
        }

        // Only one popup is shown: popup one while character 1 is locked, otherwise popup two
        // while character 2 is locked, and none once both are unlocked.
        if (!GameStorage.isCharacter1Unlocked(this)) {
            mainScene.b((b_2) gameScene.unlockPopupOne);
            // x is read from the popup's current c_() before the modifier, which is given
            // sceneWidth and that x over 0.4.
            float x = gameScene.unlockPopupOne.c_();
            gameScene.unlockPopupOne.a(
                    new org.andengine.c.a.e(0.4f, sceneWidth, x,
                            new org.andengine.c.a.c.a() {
                                public void a(
                                        org.andengine.f.h.e<b_2> pEntityModifier,
                                        b_2 pEntity) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }

                                public void b(
                                        org.andengine.f.h.e<b_2> pEntityModifier,
                                        b_2 pEntity) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            }));
        } else {
            if (!GameStorage.isCharacter2Unlocked(this)) {
                mainScene.b((b_2) gameScene.unlockPopupTwo);
                // Same pattern as popup one but over 0.2, from sceneWidth to the popup's current
                // c_().
                float x = gameScene.unlockPopupTwo.c_();
                gameScene.unlockPopupTwo.a(
                        new org.andengine.c.a.e(0.2f, sceneWidth, x,
                                new org.andengine.c.a.c.a() {
                                    public void a(
                                            org.andengine.f.h.e<b_2> pEntityModifier,
                                            b_2 pEntity) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                    }

                                    public void b(
                                            org.andengine.f.h.e<b_2> pEntityModifier,
                                            b_2 pEntity) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                    }
                                }));
            }
        }
    }

    private void showLevelSelectLayer() {
        // Every locked button is shown and registered first; the checks below replace each with
        // its unlocked twin if that character is unlocked.
        mainScene.b((b_2) backgroundSprite);
        mainScene.b((b_2) gameScene.topBar);
        mainScene.b((b_2) gameScene.titleSprite);
        mainScene.b((b_2) levelSelectBackButton);
        mainScene.b((b_2) levelOneButton);
        mainScene.b((b_2) lockedButton2);
        mainScene.b((b_2) lockedButton1);
        mainScene.a((org.andengine.c.c.d) levelOneButton);
        mainScene.a((org.andengine.c.c.d) lockedButton2);
        mainScene.a((org.andengine.c.c.d) lockedButton1);
        mainScene.a((org.andengine.c.c.d) levelSelectBackButton);

        // levelTwoButton is positioned over lockedButton1 and levelThreeButton over lockedButton2,
        // so each swap shows the unlocked button where the locked one was.
        if (GameStorage.isCharacter1Unlocked(this)) {
            mainScene.b((b_2) levelTwoButton);
            mainScene.c(lockedButton1);
            mainScene.b((org.andengine.c.c.d) lockedButton1);
            mainScene.a((org.andengine.c.c.d) levelTwoButton);
        }
        if (GameStorage.isCharacter2Unlocked(this)) {
            mainScene.b((b_2) levelThreeButton);
            mainScene.c(lockedButton2);
            mainScene.b((org.andengine.c.c.d) lockedButton2);
            mainScene.a((org.andengine.c.c.d) levelThreeButton);
        }
    }

    /**
     * Also takes away levelSelectButton, which each caller restores by calling refreshMedals right
     * after.
     */
    private void hideLevelSelectLayer() {
        mainScene.c(backgroundSprite);
        mainScene.c(levelOneButton);
        mainScene.c(lockedButton2);
        mainScene.c(lockedButton1);
        mainScene.c(levelSelectButton);
        mainScene.c(gameScene.titleSprite);
        mainScene.c(gameScene.topBar);
        mainScene.c(levelSelectBackButton);
        mainScene.b((org.andengine.c.c.d) levelSelectButton);
        mainScene.b((org.andengine.c.c.d) levelOneButton);
        mainScene.b((org.andengine.c.c.d) lockedButton2);
        mainScene.b((org.andengine.c.c.d) lockedButton1);
        mainScene.c(levelTwoButton);
        mainScene.b((org.andengine.c.c.d) levelTwoButton);
        mainScene.c(levelThreeButton);
        mainScene.b((org.andengine.c.c.d) levelThreeButton);

    }

    /**
     * Touch for play, share and leaderboard is removed, leaving resetButton as the only button
     * that responds on this screen.
     */
    private void showUnlockLayer() {
        gameResources.achievementSound.d();
        mainScene.b((b_2) gameScene.achievementBackground);
        mainScene.b((b_2) gameScene.logoSprite);
        mainScene.b((b_2) gameScene.flashAnimation);
        mainScene.b((b_2) gameScene.achievementText);
        mainScene.b((b_2) resetButton);
        mainScene.a((org.andengine.c.c.d) resetButton);
        mainScene.b((org.andengine.c.c.d) playButton);
        mainScene.b((org.andengine.c.c.d) shareButton);
        mainScene.b((org.andengine.c.c.d) leaderboardButton);

        // Only one unlocked bird is shown. It is birdForm3Sprite once character 2 is unlocked,
        // otherwise birdForm2Sprite when only character 1 is.
        if (GameStorage.isCharacter1Unlocked(this)
                && !GameStorage.isCharacter2Unlocked(this)) {
            mainScene.b((b_2) birdForm2Sprite);
            birdForm2Sprite.a(200L);
        }

        if (GameStorage.isCharacter2Unlocked(this)) {
            mainScene.b((b_2) birdForm3Sprite);
            birdForm3Sprite.a(200L);
        }
    }

    /**
     * birdForm2Sprite and birdForm3Sprite are passed to mainScene.c whether or not they were
     * shown; they exist by now because createBirdSprites runs before showUnlockLayer.
     */
    private void hideUnlockLayer() {
        mainScene.c(gameScene.achievementBackground);
        mainScene.c(gameScene.logoSprite);
        mainScene.c(gameScene.flashAnimation);
        mainScene.c(gameScene.achievementText);
        mainScene.c(resetButton);
        mainScene.c(birdForm2Sprite);
        mainScene.c(birdForm3Sprite);
        mainScene.b((org.andengine.c.c.d) resetButton);
    }

    private void showMoreGamesButtons() {
        a(new Runnable() {
            @Override
            public void run() {
                // mainScene.i() is called before the grid is shown, as in clearGameLayers.
                mainScene.i();
                mainScene.b((b_2) rescueAppButton);
                mainScene.b((b_2) springPandaButton);
                mainScene.b((b_2) bubbleShooterButton);
                mainScene.b((b_2) amazonBirdButton);
                mainScene.b((b_2) moreGamesBackButton);
                mainScene.c(moreGamesButton);
                mainScene.a((org.andengine.c.c.d) rescueAppButton);
                mainScene.a((org.andengine.c.c.d) springPandaButton);
                mainScene.a((org.andengine.c.c.d) bubbleShooterButton);
                mainScene.a((org.andengine.c.c.d) amazonBirdButton);
                mainScene.a((org.andengine.c.c.d) moreGamesBackButton);
            }
        });
    }

    private void hideMoreGamesButtons() {
        a(new Runnable() {
            @Override
            public void run() {
                mainScene.i();
                mainScene.c(rescueAppButton);
                mainScene.c(springPandaButton);
                mainScene.c(bubbleShooterButton);
                mainScene.c(amazonBirdButton);
                mainScene.c(moreGamesBackButton);
                mainScene.b((org.andengine.c.c.d) moreGamesBackButton);
                mainScene.b((org.andengine.c.c.d) rescueAppButton);
                mainScene.b((org.andengine.c.c.d) springPandaButton);
                mainScene.b((org.andengine.c.c.d) bubbleShooterButton);
                mainScene.b((org.andengine.c.c.d) amazonBirdButton);
            }
        });
    }

    /**
     * Lays out a two-by-two grid of 100 by 120 buttons: the left column ends 60 left of centre and
     * the right starts 60 right of it. With sceneWidth 485 the columns are at x 82.5 and 302.5,
     * with rows at y 220 and 460.
     */
    private void createMoreGamesButtons() {
        float ypos = 220;
        float leftColumnX = sceneWidth / 2 - 100 - 60;
        float rightColumnX = sceneWidth / 2 + 60;
        float backBtnWidth = 38;
        float backBtnHeight = 56;


        moreGamesBackButton = new org.andengine.c.e.d(
                0, (372), backBtnWidth, backBtnHeight, gameResources.goBackRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.b((this.c_() - 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.b((this.c_() + 2));
                        gameResources.swooshSound.d();
                        // The back button closes the grid and restores the main menu layers; the
                        // ready-screen panels come back only through refreshMedals.
                        hideMoreGamesButtons();
                        clearGameLayers();
                        showMenuLayers();
                        break;

                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                // Every touch returns true, so the event counts as handled by this button whatever
                // its action was.
                return true;
            }
        };
        moreGamesBackButton.a(10);
        moreGamesBackButton.c(0, 0);

        rescueAppButton = new org.andengine.c.e.d(
                leftColumnX, (ypos), 100, 120, gameResources.gameBirdRescueRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        // ACTION_DOWN passes g() + 2 to c and ACTION_UP passes g() - 2, so press
                        // and release cancel out; a press that ends without ACTION_UP leaves the
                        // +2 in place.
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        // Opens the store page for the given package; openMarketPage logs and
                        // carries on when no app handles the link.
                        openMarketPage("com.example.gameone");
                        break;
                    default:
                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        rescueAppButton
                .a(new org.andengine.c.a.d(
                        new org.andengine.c.a.h(
                                new org.andengine.c.a.g(
                                        1.2f, 1.0f, 1.1f),
                                new org.andengine.c.a.g(
                                        1.2f, 1.1f, 1.0f))));
        rescueAppButton.a(10);
        rescueAppButton.e(1.2f);
        rescueAppButton.c(0, 0);

        springPandaButton = new org.andengine.c.e.d(rightColumnX, (ypos), 100, 120, gameResources.gameSpringRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        openMarketPage("com.example.gametwo");
                        break;

                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        springPandaButton.a(
                new org.andengine.c.a.d(
                        new org.andengine.c.a.h(
                                new org.andengine.c.a.g(
                                        1.2f, 1.0f, 1.1f),
                                new org.andengine.c.a.g(
                                        1.2f, 1.1f, 1.0f))));
        springPandaButton.a(10);
        springPandaButton.e(1.2f);
        springPandaButton.c(0, 0);


        ypos = 460;

        bubbleShooterButton = new org.andengine.c.e.d(
                leftColumnX, (ypos), 100, 120, gameResources.gameBubbleShooterRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        openMarketPage("com.example.gamethree");
                        break;
                    default:
                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        bubbleShooterButton.a(
                new org.andengine.c.a.d(
                        new org.andengine.c.a.h(
                                new org.andengine.c.a.g(
                                        1.2f, 1.0f, 1.1f),
                                new org.andengine.c.a.g(
                                        1.2f, 1.1f, 1.0f))));
        bubbleShooterButton.a(10);
        bubbleShooterButton.e(1.2f);
        bubbleShooterButton.c(0, 0);

        amazonBirdButton = new org.andengine.c.e.d(rightColumnX, (ypos), 100, 120, gameResources.gameAmazonBirdRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        openMarketPage("com.example.gamefour");
                        break;

                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        amazonBirdButton.a(
                new org.andengine.c.a.d(
                        new org.andengine.c.a.h(
                                new org.andengine.c.a.g(
                                        1.2f, 1.0f, 1.1f),
                                new org.andengine.c.a.g(
                                        1.2f, 1.1f, 1.0f))));
        amazonBirdButton.a(10);
        amazonBirdButton.e(1.2f);
        amazonBirdButton.c(0, 0);


    }

    /**
     * Positions are derived in sequence: rate is centred at y 440, play and share sit either side
     * of centre from the rate button's height, and leaderboard sits below play. For that reason
     * the rate and play buttons must be built before the ones placed from them.
     */
    private void createMainButtons() {
        float buttonSpace = 0;

        rateButton = new org.andengine.c.e.d(
                0, 0, 249, 144, gameResources.rateRegion,
                w()) {
            @Override
            public boolean a(
                    org.andengine.d.b.a_2 pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        // ACTION_UP passes rateButton's own c_() and g() - 2 to a, undoing the +2
                        // from ACTION_DOWN.
                        this.a(rateButton.c_(), (rateButton.g() - 2));
                        gameResources.swooshSound.d();

                        // Opens the store page of this app's own package.
                        openMarketPage(getPackageName().trim());
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }

        };
        rateButton.a(4);
        rateButton.e(0.4f);
        // Centres the rate button with half of f(); e.g. with sceneWidth 485 and f() = 100 the x
        // is 192.5.
        rateButtonX = sceneWidth / 2
                - (rateButton.f()) / 2;
        rateButtonY = 440;
        rateButton.b(rateButtonX);
        rateButton.c(rateButtonY);
        rateButton.c(0, 0);
        buttonSpace = 10;

        playButton = new org.andengine.c.e.d(0, 0, 512, 265,
                gameResources.playRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        gameResources.swooshSound.d();
                        this.a(c_(), (g() - 2));
                        clearGameLayers();
                        hideMainButtons();
                        // Touch is removed from all four buttons before choosing between the
                        // unlock screen and a restart, so a second tap cannot start both.
                        mainScene.b((org.andengine.c.c.d) playButton);
                        mainScene.b((org.andengine.c.c.d) rateButton);
                        mainScene.b((org.andengine.c.c.d) shareButton);
                        mainScene.b((org.andengine.c.c.d) leaderboardButton);
                        // The flag set in gameOver routes here once. The bird sprites must be
                        // created before showUnlockLayer, which uses them. resetButton clears
                        // the flag and restarts.
                        if (GameStorage.isNewCharacterJustUnlocked(MainActivityGinger.this)) {
                            createBirdSprites();


                            showUnlockLayer();
                        } else {

                            restartGame();
                        }
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        playButton.a(4);
        playButton.e(0.4f);
        playButton.c(0, 0);
        // With buttonSpace 10, play ends 20 left of centre and share starts 20 right of it; e.g.
        // sceneWidth 485 and f() = 200 give playButtonX 22.5 and shareButtonX 262.5.
        playButtonX = sceneWidth / 2
                - playButton.f() - buttonSpace * 2;
        // Placed half the rate button's t() below the rate button's y, and share reuses this y.
        playButtonY = rateButtonY
                + (rateButton.t() / 2);
        playButton.a(playButtonX, playButtonY);

        shareButton = new org.andengine.c.e.d(0, 0, 512, 256,
                gameResources.shareRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.a(c_(), (g() - 2));
                        gameResources.swooshSound.d();
                        // Shares the stored best score, not the score of the game just played.
                        GameStorage.shareScore(MainActivityGinger.this,
                                GameStorage
                                        .getBestScore(MainActivityGinger.this));
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        shareButtonX = sceneWidth / 2
                + buttonSpace * 2;
        shareButtonY = playButtonY;

        shareButton.a(4);
        shareButton.e(0.4f);
        shareButton.b(shareButtonX);
        shareButton.c(shareButtonY);
        shareButton.c(0, 0);

        leaderboardButton = new org.andengine.c.e.d(0, 0, 512, 256,
                gameResources.leaderboardRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.a(leaderboardButton.c_(), (leaderboardButton
                                .g() - 2));
                        gameResources.swooshSound.d();

                        showLeaderboard();


                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        leaderboardButton.a(4);
        leaderboardButton.e(0.4f);
        leaderboardX = sceneWidth / 2
                - leaderboardButton.s() / 2;
        // 40 is taken off the bottom of the play button so the leaderboard button overlaps it
        // slightly.
        leaderboardY = (playButtonY + playButton.u()) - 40;
        leaderboardButton.b(leaderboardX);
        leaderboardButton.c(leaderboardY);

        levelSelectButton = new org.andengine.c.e.d(0, 0, 249, 144,
                gameResources.characterBtnRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        // State 7 is set before the layers change, so onBackPressed during level
                        // select takes the return-to-ready branch.
                        gameState = 7;
                        gameResources.swooshSound.d();
                        clearGameLayers();
                        hideReadyLayers();
                        mainScene.b((org.andengine.c.c.d) playButton);
                        mainScene.b((org.andengine.c.c.d) rateButton);
                        mainScene.b((org.andengine.c.c.d) shareButton);
                        mainScene.b((org.andengine.c.c.d) levelSelectButton);
                        mainScene.b((org.andengine.c.c.d) leaderboardButton);
                        showLevelSelectLayer();
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }

        };
        levelSelectButton.e(0.4f);
        levelSelectX = sceneWidth / 2
                - (levelSelectButton.f()) / 2;
        // Placed 20 below panelOne, which is why gameScene has to exist before createMainButtons
        // runs.
        levelSelectY = gameScene.panelOne.g()
                + gameScene.panelOne.u() + 20;

        levelSelectButton.b(levelSelectX);
        levelSelectButton.c(levelSelectY);
        levelSelectButton.c(0, 0);

        moreGamesButton = new org.andengine.c.e.d(0, 0, 69, 71,
                gameResources.moreGamesRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        hideReadyLayers();
                        hideMenuLayers();
                        clearGameLayers();
                        showMoreGamesButtons();
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        // 69 is the button's width, so it sits 10 in from the right edge; with sceneWidth 485 the
        // x is 406.
        moreGamesX = sceneWidth - 69 - 10;
        moreGamesY = 10;
        moreGamesButton.a(6);
        moreGamesButton.b(moreGamesX);
        moreGamesButton.c(moreGamesY);
        moreGamesButton.c(0, 0);
        moreGamesButton
                .a(new org.andengine.c.a.d(
                        new org.andengine.c.a.h(
                                new org.andengine.c.a.g(
                                        1.2f, 1.0f, 1.1f),
                                new org.andengine.c.a.g(
                                        1.2f, 1.1f, 1.0f))));

        // Reset Button
        resetButton = new org.andengine.c.e.d(0, 0, 417, 233,
                gameResources.okBtnRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        // The flag is cleared before restartGame, so the next play button tap goes
                        // straight to a restart instead of the unlock screen.
                        GameStorage.setNewCharacterJustUnlocked(MainActivityGinger.this, false);
                        clearGameLayers();
                        hideUnlockLayer();
                        hideMainButtons();
                        restartGame();
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        // 208.5 is half the 417 width given at construction, centring the button horizontally.
        resetButtonX = sceneWidth / 2 - 208.5f;
        resetButtonY = 547;
        resetButton.b(resetButtonX);
        resetButton.c(resetButtonY);
        resetButton.e(0.3f);

        pauseButton = new org.andengine.c.e.d(0, 0, 64, 64,
                gameResources.pauseRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        // Only state 2 pauses; in any other state the tap just plays the sound.
                        // This is the third copy of the pause sequence noted in onPause.
                        if (gameState == 2) {
                            isResumeRequested = true;
                            gameState = 8;
                            mainScene.c(pauseButton);
                            mainScene.b((org.andengine.c.c.d) pauseButton);
                            gameScene.birdSprite.getSprite(MainActivityGinger.this).A();
                            mainScene.a(true);
                            mainScene.a(loadingScene, false, true, true);

                            showBannerAd();
                        }

                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        pauseButtonX = 10;
        // With the 64-tall button at y 716 its bottom is at 780, 20 above the 800-high scene.
        pauseButtonY = 716;
        pauseButton.b(pauseButtonX);
        pauseButton.c(pauseButtonY);
        pauseButton.c(0, 0);

        // These touch registrations are in place as soon as k() returns; hideMenuLayers and the
        // other helpers remove and restore them later.
        mainScene.a((org.andengine.c.c.d) playButton);
        mainScene.a((org.andengine.c.c.d) rateButton);
        mainScene.a((org.andengine.c.c.d) shareButton);
        mainScene.a((org.andengine.c.c.d) leaderboardButton);
        mainScene.a((org.andengine.c.c.d) moreGamesButton);
        mainScene.d(true);

    }

    private void createBirdSprites() {
        // All three bird sprites share this x: half the first form's 69.266 width left of centre.
        // They are built on demand and are null until this runs.
        float x = sceneWidth / 2 - 34.633f;
        birdForm1Sprite = new a_2(
                x,
                103.0f,
                69.266f,
                51.600002f,
                Bird.formRegion1, w());

        birdForm2Sprite = new a_2(
                x,
                103.0f,
                68.850006f,
                68.850006f,
                Bird.formRegion2, w());

        birdForm3Sprite = new a_2(
                x,
                103.0f,
                68.850006f,
                59.4f,
                Bird.formRegion3, w());

    }

    private void createLevelButtons() {
        backgroundSprite = new org.andengine.c.e.d(
                0, 0, 1080, 1920, gameResources.unlockBgRegion, w());

        float levelBackX = 20;
        // Centres the 64-tall back button on the top bar by taking 32 off half of topBar.u().
        float levelBackY = gameScene.topBar.u() / 2
                - 32;
        levelSelectBackButton = new org.andengine.c.e.d(
                levelBackX, levelBackY, 64, 64, gameResources.goBack2Region, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        gameState = 1;
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        hideLevelSelectLayer();
                        refreshMedals();
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };

        // Centres the 300-wide level buttons; with sceneWidth 485 the x is 92.5.
        float levelButtonX = sceneWidth / 2 - 150;
        // The level buttons stack with 114-unit height and 50-unit gaps: levelOneButton at 200, the
        // second row at 364 and the third at 528.
        float levelButtonY = 114 + 200 + 50;
        float levelButton2Y = 50 + (114 + levelButtonY);

        lockedButton1 = new org.andengine.c.e.d(
                levelButtonX, levelButtonY, 300, 114, gameResources.unlockBlueHiddenRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        // Locked buttons only show a toast; they start no level.
                        showToast("Locked !");
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };
        lockedButton2 = new org.andengine.c.e.d(
                levelButtonX, levelButton2Y, 300, 114, gameResources.unlockBlackHiddenRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        showToast("Locked !");
                        break;
                    default:
                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };

        levelOneButton = new org.andengine.c.e.d(
                levelButtonX, 200, 300, 114, gameResources.unlockStandardRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        startLevel(1);
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };

        levelTwoButton = new org.andengine.c.e.d(
                0, 0, 300, 114, gameResources.unlockBlueRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        // The unlock is checked again on tap, so this button starts level 2 only
                        // while character 1 is unlocked.
                        if (GameStorage.isCharacter1Unlocked(MainActivityGinger.this)) {
                            startLevel(2);
                        } else {
                            showToast("Locked !");

                        }
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };

        levelThreeButton = new org.andengine.c.e.d(
                0, 0, 300, 114, gameResources.unlockBlackRegion, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_DOWN:
                        this.c((this.g() + 2));
                        break;
                    case MotionEvent.ACTION_UP:
                        this.c(this.g() - 2);
                        gameResources.swooshSound.d();
                        if (GameStorage.isCharacter2Unlocked(MainActivityGinger.this)) {
                            startLevel(3);
                        } else {
                            showToast("Locked !");

                        }
                        break;
                    default:

                        break;
                }

                System.out.println(String.format("spriteB %fx%f",
                        pSceneTouchEvent.b(), pSceneTouchEvent.c()));
                return true;
            }
        };

        // The unlocked buttons take the same spots as the locked ones, so showLevelSelectLayer can
        // swap them in place.
        levelTwoButton.b(levelButtonX);
        levelTwoButton.c(levelButtonY);

        levelThreeButton.b(levelButtonX);
        levelThreeButton.c(levelButton2Y);

    }

    /**
     * Medal bands: 10-19 bronze, 20-99 silver, 100-199 gold and 200 or more platinum; 0 to 9 gets
     * none.
     */
    public void showScoreSprite(int score) {

        if (score < 20 && score > 9) {
            mainScene.b((b_2) gameScene.bronzeMedal);
        } else if (score < 100 && score > 19) {
            mainScene.b((b_2) gameScene.silverMedal);
        } else if (score < 200 && score > 99) {
            mainScene.b((b_2) gameScene.goldMedal);
        } else if (score > 199) {
            mainScene.b((b_2) gameScene.platinumMedal);
        }

    }

    public void hideScoreSprites() {
        // Queued through a(Runnable) like the other hide helpers, so medals vanish later than the
        // caller's next lines.
        a(new Runnable() {
            @Override
            public void run() {
                mainScene.c(gameScene.bronzeMedal);
                mainScene.c(gameScene.silverMedal);
                mainScene.c(gameScene.goldMedal);
                mainScene.c(gameScene.platinumMedal);
            }
        });
    }

    public void animateScoreCount(final int finalScore) {

        try {
            tickCount = 0;
            // A count-up still running from the last game over stops here.
            if (scoreTimer != null) {
                scoreTimer.cancel();
            }

            // For finalScore > 1, the count runs 0..finalScore inclusive, one step every 50 ms after
            // a 100 ms delay. For finalScore = 5 it shows 0 to 5 from 100 ms to 350 ms, then cancels
            // itself at 400 ms. For 0 or 1 the value is set at once, with no timer. The task runs on
            // the Timer's own thread, not the UI or engine thread.
            if (finalScore > 1) {
                final Timer timer = new Timer();
                scoreTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // tickCount++ passes the current value and then increments, so the last
                        // value shown is finalScore itself.
                        if (tickCount <= finalScore) {
                            gameScene.setCoins(tickCount++);

                        } else {
                            tickCount = 0;
                            timer.cancel();
                        }
                    }
                }, 100, 50);
            } else {
                gameScene.setCoins(finalScore);

            }

        } catch (Exception ex) {
            gameScene.setCoins(finalScore);
        }

    }

    /**
     * Sets the hardware-acceleration window flag on API 11 and later; any exception from getWindow
     * or setFlags is ignored.
     */
    public void applyWindowFlags() {
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
    }

    private void startLevel(int type) {

        // The new index has to be stored before refreshMedals, which reads it to pick the panel to
        // show.
        GameStorage.setCurrentBirdIndex(this, type);
        hideLevelSelectLayer();
        refreshMedals();
        gameState = 1;
        gameScene.birdSprite.switchLevel(MainActivityGinger.this, w(), mainScene, type);
        // This x differs from the one in k(): with sceneWidth 485 it is 121.25 - 17.3165 =
        // 103.9335, left of centre.
        gameScene.birdSprite.getSprite(MainActivityGinger.this).a(
                sceneWidth / 4 - 34.633f / 2, 296.8f);
        gameScene.birdSprite.hover();

    }

    private void openMarketPage(String gameAddress) {

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + gameAddress.trim()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.e("HappyBird Exception :", ex.toString());
        }
    }

    private void showToast(final String message) {
        // Posted to the UI thread so touch handlers outside it can use it; any exception from the
        // toast is logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(MainActivityGinger.this, message, Toast.LENGTH_SHORT).show();

                } catch (Exception ex) {

                    Log.e("HappyBird Exception :", ex.toString());
                }
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d(logTag, "onConnectionFailed(): attempting to resolve");
        // While a resolution started here is pending, further failures are ignored until
        // onActivityResult clears isResolving.
        if (isResolving) {
            Log.d(logTag, "onConnectionFailed(): already resolving");
            return;
        }

        // autoSignIn starts true, so the first failure tries a resolution; it is cleared here, and
        // later failures resolve only while signInClicked is true.
        if (signInClicked || autoSignIn) {
            autoSignIn = false;
            signInClicked = false;
            isResolving = true;
            // Uses request code 9001, which onActivityResult matches; when the call returns false
            // isResolving is reset so a later failure can try again.
            if (!com.google.a.a.a.a
                    .a(this, apiClient, result, 9001,
                            getString(R.string.signin_other_error))) {
                isResolving = false;
            }

        }
    }

    @Override
    public void onConnected(Bundle bundle) {

        // A null player is only logged; the display name is read but not kept.
        final Player player = Games.o.getCurrentPlayer(apiClient);
        if (player == null) {
            Log.w(logTag, "mGamesClient.getCurrentPlayer() is NULL!");
        } else {
            player.getDisplayName();
        }

    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(logTag, "onConnectionSuspended(): attempting to connect");
        // Reconnects at once on any suspension cause.
        apiClient.connect();

    }

    private void initLoadingScene() {
        // Built on the camera from h(), so this has to run after h().
        loadingScene = new org.andengine.c.c.a_2(camera);

        // Centres the resume sprite; e.g. with sceneWidth 485 and region b() = 200 the x is 142.5,
        // and with c() = 100 the y is (800 - 100) / 2 = 350.
        final float centerX = (sceneWidth - gameResources.resumeRegion.b()) / 2f;
        final float centerY = (800.0f - gameResources.resumeRegion.c()) / 2f;

        final org.andengine.c.e.d resumeSprite = createTapToStartSprite(
                centerX, centerY, gameResources.resumeRegion);

        loadingScene.a((org.andengine.c.c.d) resumeSprite);
        loadingScene.b((b_2) resumeSprite);
        loadingScene.b((b_2) gameScene.pausedBanner);
        loadingScene.c(false);

    }

    /**
     * Only ACTION_UP acts, and the work is posted to the UI thread; the isResumeRequested check
     * makes a repeated tap after resuming do nothing.
     */
    private org.andengine.c.e.d createTapToStartSprite(float x, float y, org.andengine.opengl.c.c.d region) {
        return new org.andengine.c.e.d(
                x, y, region, w()) {
            @Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                switch (pSceneTouchEvent.e()) {
                    case MotionEvent.ACTION_UP:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isResumeRequested) {
                                    isResumeRequested = false;
                                    // Undoes the pause sequence: state 2 again, pauseButton
                                    // re-added, and both banners hidden.
                                    mainScene.s();

                                    mainScene.a(false);
                                    gameState = 2;
                                    mainScene.b((b_2) pauseButton);
                                    mainScene.a((org.andengine.c.c.d) pauseButton);
                                    hideBannerAd();

                                    // Hide the Facebook banner
                                    if (facebookBannerAd != null) {
                                        facebookBannerAd.setVisibility(View.INVISIBLE);
                                    }

                                }

                            }
                        });
                        break;

                    default:
                        break;
                }

                return true;
            }
        };
    }


}
