package us.teltera.hangman;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.example.games.basegameutils.GameHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import us.teltera.adapter.LetterAdapter;
import us.teltera.adapter.LetterAdapter2;
import us.teltera.adapter.LetterAdapter3;
import us.teltera.game.SoundPoolPlayer;
import us.teltera.util.Utils;
import us.data.Security;
import us.data.Settings;

public class GameActivity extends Activity implements PurchasesUpdatedListener, RewardedVideoAdListener {

    private String[] words;
    private Random rand;
    private String currWord;
    private LinearLayout wordLayoutRow1, wordLayoutRow2;
    private TextView[] charViews;
    private GridView letters, letters2, letters3;
    private ImageView hangman, back;
    private int currWordWithoutSpace = 0;
    private int numCorr, currPart;
    private LinearLayout getHintContainer;
    private TextView hintsLeftTxt, getHintClose;
    private RelativeLayout hint;
    private boolean giveExtraHints;
    private boolean userRewarded;
    private int defaultHintCount = 10;
    private GameHelper gameHelper;
    private int hintUsed = 0;
    private TextView collectedPoint, round;
    int totalPoints = 0;
    int totalRounds = 1;
    private LinearLayout dialogExit, exitContainer;
    private ImageView soundButton;
    private InterstitialAd googleInterstitialAd;
    private RewardedVideoAd googleRewardedAd;

    private BillingClient billingClient;
    private String selectedProductID = "";

    public static final String COMPLETED_ROUNDS = "completed_rounds";
    public static final String HINTS_LEFT = "hintsLeft";
    public static final String NUMBER_OF_QUESTION = "number_of_question";

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    private void exitDialog() {
        if (dialogExit.getVisibility() == View.INVISIBLE) {
            TextView dialogButtonNo = (TextView) findViewById(R.id.dialog_button_no);
            TextView dialogButtonYes = (TextView) findViewById(R.id.dialog_button_yes);
            dialogExit.setVisibility(View.VISIBLE);
            dialogButtonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundPoolPlayer.playClick();
                    dialogExit.setVisibility(View.INVISIBLE);
                }
            });
            dialogButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundPoolPlayer.playClick();
                    dialogExit.setVisibility(View.INVISIBLE);
                    finish();
                    overridePendingTransition(R.anim.slide_left_to_right_2, R.anim.slide_left_to_right_1);
                }
            });
            dialogExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundPoolPlayer.playClick();
                    Animation shakingDialog = AnimationUtils.loadAnimation(GameActivity.this,
                            R.anim.shaking_exit_dialog);
                    exitContainer.startAnimation(shakingDialog);
                }
            });

        } else {
            dialogExit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Resources res = getResources();

        //Billing initialization
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.

                    //Code for existing order
                    Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(SkuType.INAPP);
                    List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
                    if(queryPurchases!=null && queryPurchases.size()>0){
                        handlePurchases(queryPurchases);
                    }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        //Initial handlings
        words = res.getStringArray(R.array.words);
        rand = new Random();
        currWord = "";
        hangman = (ImageView) findViewById(R.id.hangman);
        wordLayoutRow1 = (LinearLayout) findViewById(R.id.word_row1);
        wordLayoutRow2 = (LinearLayout) findViewById(R.id.word_row2);
        letters = (GridView) findViewById(R.id.letters);
        letters2 = (GridView) findViewById(R.id.letters2);
        letters3 = (GridView) findViewById(R.id.letters3);
        getHintContainer = (LinearLayout) findViewById(R.id.get_hint_container);
        getHintClose = (TextView) findViewById(R.id.get_hint_close);
        collectedPoint = (TextView) findViewById(R.id.collected_point);
        round = (TextView) findViewById(R.id.round);
        dialogExit = (LinearLayout) findViewById(R.id.dialog_exit);
        exitContainer = (LinearLayout) findViewById(R.id.exit_container);
        back = (ImageView) findViewById(R.id.back);
        hint = (RelativeLayout) findViewById(R.id.hint_container);
        hintsLeftTxt = (TextView) findViewById(R.id.hints_left);
        soundButton = (ImageView) findViewById(R.id.sound);

        if (Utils.loadBooleanValue(GameActivity.this, "cb_sound_onoff")) {
            soundButton.setImageResource(R.drawable.sound_icon);
        } else {
            soundButton.setImageResource(R.drawable.sound_icon_off);
        }
        collectedPoint.setText(String.valueOf(0));
        round.setText(getResources().getString(R.string.round) + " " + String.valueOf(totalRounds));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                exitDialog();
            }
        });

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSoundOnOff = !Utils.loadBooleanValue(GameActivity.this, "cb_sound_onoff");
                Utils.saveBooleanValue(GameActivity.this, "cb_sound_onoff", isSoundOnOff);
                if (isSoundOnOff) {
                    soundButton.setImageResource(R.drawable.sound_icon);
                } else {
                    soundButton.setImageResource(R.drawable.sound_icon_off);
                }
            }
        });

        //Banner ad
        if (!SplashActivity.prefs.getBoolean("ads_disabled", false)) {
            AdView googleBannerAd  = (AdView) findViewById(R.id.adView);
            googleBannerAd.setVisibility(View.VISIBLE);
            Bundle extras = new Bundle();
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            googleBannerAd.loadAd(request);
        }

        //AdMob rewarded video
        googleRewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        googleRewardedAd.setRewardedVideoAdListener(this);

        //Interstitial Ad
        googleInterstitialAd = new InterstitialAd(this);
        googleInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        googleInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                GameActivity.this.recreate();
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(5000);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    requestNewInterstitial();
                                }
                            });
                        } catch (InterruptedException e) {
                        }
                    }
                }).start();
            }

            @Override
            public void onAdOpened() {

            }
        });
        requestNewInterstitial();
        loadRewardedVideoAd();

        playGame();

        if (SplashActivity.isNetworkConnected(GameActivity.this)) {

            //Connect to Google Play services
            gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);

            gameHelper.enableDebugLog(false);

            GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
                @Override
                public void onSignInFailed() {
                    Toast.makeText(GameActivity.this, getResources().getString(R.string.not_signed_in), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSignInSucceeded() {
                    if (!SplashActivity.isSignedIn(gameHelper, GameActivity.this)) {
                        Toast.makeText(GameActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    }
                }
            };

            boolean declinedSignIn = Settings.getBooleanValue(GameActivity.this, "declined_to_sign_in", false);
            gameHelper.setConnectOnStart(!declinedSignIn);
            gameHelper.setup(gameHelperListener);

            if (declinedSignIn) {
                gameHelper.signOut();
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        if (gameHelper!=null) {
            gameHelper.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (gameHelper!=null) {
            gameHelper.onStop();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(billingClient!=null)
            billingClient.endConnection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {}

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() { super.onPause(); }

    @Override
    public void onRewardedVideoAdClosed() {
        if (giveExtraHints && userRewarded) {
            int hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
            if (hintsLeftTxt != null) {
                hintsLeftTxt.setText(String.valueOf(hintsLeft));
            }
        }

        userRewarded = false;
        giveExtraHints = false;
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        if (giveExtraHints) {
            int hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
            Settings.saveIntValue(this, HINTS_LEFT, hintsLeft + 1);
            getHintContainer.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.received_one_hints), Toast.LENGTH_LONG).show();
        }

        userRewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        giveExtraHints = false;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(5000);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            loadRewardedVideoAd();
                        }
                    });
                } catch (InterruptedException e) {
                }
            }
        }).start();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    private void playGame() {

        back.setEnabled(true);
        hint.setEnabled(true);

        int hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
        hangman.setImageResource(R.drawable.hangman_00);
        hintUsed = 0;
        if (hintsLeftTxt != null) {
            hintsLeftTxt.setText(String.valueOf(hintsLeft));
        }

        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveHint();
            }
        });

        int number_of_question = Settings.getIntValue(this, NUMBER_OF_QUESTION, 0);

        if (number_of_question >= words.length) {

            //restart counter
            Settings.saveIntValue(this, NUMBER_OF_QUESTION, 0);
        }

        currWord = words[Settings.getIntValue(this, NUMBER_OF_QUESTION, 0)];

        charViews = new TextView[currWord.length()];

        wordLayoutRow1.removeAllViews();
        wordLayoutRow2.removeAllViews();

        currWordWithoutSpace = 0;

        Typeface face = Typeface.createFromAsset(getAssets(), "font/ComingSoon.ttf");

        // The first space is hidden and moves the rest of the word to the second row
        boolean useRow2 = false;
        for (int c = 0, count = 1; c < currWord.length(); c++) {

            charViews[c] = new TextView(this);
            charViews[c].setText(String.valueOf(currWord.charAt(c)));
            charViews[c].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimension(R.dimen.question_letters_textsize));
            charViews[c].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            charViews[c].setGravity(Gravity.CENTER);
            charViews[c].setTextColor(Color.TRANSPARENT);
            charViews[c].setTypeface(face);

            if (currWord.charAt(c) == ' ') {

                if (++count == 2) {
                    charViews[c].setVisibility(View.GONE);
                } else {
                    charViews[c].setBackgroundResource(R.drawable.letter_blank_bg);
                }

                charViews[c].setTextColor(Color.WHITE);
                useRow2 = true;

            } else {

                currWordWithoutSpace++;
                charViews[c].setBackgroundResource(R.drawable.letter_bg);
            }

            if (!useRow2) {
                wordLayoutRow1.addView(charViews[c]);
            } else {
                wordLayoutRow2.addView(charViews[c]);
            }
        }

        LetterAdapter topRowAdapter = new LetterAdapter(this);
        LetterAdapter2 middleRowAdapter = new LetterAdapter2(this);
        LetterAdapter3 bottomRowAdapter = new LetterAdapter3(this);

        letters.setAdapter(topRowAdapter);
        letters2.setAdapter(middleRowAdapter);
        letters3.setAdapter(bottomRowAdapter);

        currPart = 1;
        numCorr = 0;
    }

    private void showHintLetter() {
        char letter = '\u0000';
        int noChars = currWord.length();

        for (int c = 0; c < noChars; c++) {
            if (charViews[c].getCurrentTextColor() == Color.TRANSPARENT) {
                letter = currWord.charAt(c);
            }
        }

        for (int c = 0; c < noChars; c++) {
            if (letter == currWord.charAt(c) &&
                    charViews[c].getCurrentTextColor() == Color.TRANSPARENT && letter != ' ') {

                numCorr++;
                charViews[c].setTextColor(Color.YELLOW);

                if (letter == 'A') {
                    ((TextView) findViewById(R.id.letter_text_0)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_0).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter1));
                    findViewById(R.id.letter_text_0).setEnabled(false);
                } else if (letter == 'B') {
                    ((TextView) findViewById(R.id.letter_text_1)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_1).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter2));
                    findViewById(R.id.letter_text_1).setEnabled(false);
                } else if (letter == 'C') {
                    ((TextView) findViewById(R.id.letter_text_2)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_2).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter3));
                    findViewById(R.id.letter_text_2).setEnabled(false);
                } else if (letter == 'D') {
                    ((TextView) findViewById(R.id.letter_text_3)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_3).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter4));
                    findViewById(R.id.letter_text_3).setEnabled(false);
                } else if (letter == 'E') {
                    ((TextView) findViewById(R.id.letter_text_4)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_4).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter5));
                    findViewById(R.id.letter_text_4).setEnabled(false);
                } else if (letter == 'F') {
                    ((TextView) findViewById(R.id.letter_text_5)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_5).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter6));
                    findViewById(R.id.letter_text_5).setEnabled(false);
                } else if (letter == 'G') {
                    ((TextView) findViewById(R.id.letter_text_6)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_6).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter7));
                    findViewById(R.id.letter_text_6).setEnabled(false);
                } else if (letter == 'H') {
                    ((TextView) findViewById(R.id.letter_text_7)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_7).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter8));
                    findViewById(R.id.letter_text_7).setEnabled(false);
                } else if (letter == 'I') {
                    ((TextView) findViewById(R.id.letter_text_8)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_8).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter9));
                    findViewById(R.id.letter_text_8).setEnabled(false);
                } else if (letter == 'J') {
                    ((TextView) findViewById(R.id.letter_text_9)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_9).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter10));
                    findViewById(R.id.letter_text_9).setEnabled(false);
                } else if (letter == 'K') {
                    ((TextView) findViewById(R.id.letter_text_10)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_10).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter11));
                    findViewById(R.id.letter_text_10).setEnabled(false);
                } else if (letter == 'L') {
                    ((TextView) findViewById(R.id.letter_text_11)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_11).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter12));
                    findViewById(R.id.letter_text_11).setEnabled(false);
                } else if (letter == 'M') {
                    ((TextView) findViewById(R.id.letter_text_12)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_12).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter13));
                    findViewById(R.id.letter_text_12).setEnabled(false);
                } else if (letter == 'N') {
                    ((TextView) findViewById(R.id.letter_text_13)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_13).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter14));
                    findViewById(R.id.letter_text_13).setEnabled(false);
                } else if (letter == 'O') {
                    ((TextView) findViewById(R.id.letter_text_14)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_14).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter15));
                    findViewById(R.id.letter_text_14).setEnabled(false);
                } else if (letter == 'P') {
                    ((TextView) findViewById(R.id.letter_text_15)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_15).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter16));
                    findViewById(R.id.letter_text_15).setEnabled(false);
                } else if (letter == 'Q') {
                    ((TextView) findViewById(R.id.letter_text_16)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_16).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter17));
                    findViewById(R.id.letter_text_16).setEnabled(false);
                } else if (letter == 'R') {
                    ((TextView) findViewById(R.id.letter_text_17)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_17).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter18));
                    findViewById(R.id.letter_text_17).setEnabled(false);
                } else if (letter == 'S') {
                    ((TextView) findViewById(R.id.letter_text_18)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_18).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter19));
                    findViewById(R.id.letter_text_18).setEnabled(false);
                } else if (letter == 'T') {
                    ((TextView) findViewById(R.id.letter_text_19)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_19).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter20));
                    findViewById(R.id.letter_text_19).setEnabled(false);
                } else if (letter == 'U') {
                    ((TextView) findViewById(R.id.letter_text_20)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_20).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter21));
                    findViewById(R.id.letter_text_20).setEnabled(false);
                } else if (letter == 'V') {
                    ((TextView) findViewById(R.id.letter_text_21)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_21).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter22));
                    findViewById(R.id.letter_text_21).setEnabled(false);
                } else if (letter == 'W') {
                    ((TextView) findViewById(R.id.letter_text_22)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_22).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter23));
                    findViewById(R.id.letter_text_22).setEnabled(false);
                } else if (letter == 'X') {
                    ((TextView) findViewById(R.id.letter_text_23)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_23).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter24));
                    findViewById(R.id.letter_text_23).setEnabled(false);
                } else if (letter == 'Y') {
                    ((TextView) findViewById(R.id.letter_text_24)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_24).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter25));
                    findViewById(R.id.letter_text_24).setEnabled(false);
                } else if (letter == 'Z') {
                    ((TextView) findViewById(R.id.letter_text_25)).setTextColor(getResources().getColor(R.color.white_05));
                    findViewById(R.id.letter_text_25).setBackground(getResources().getDrawable(R.drawable.bg_remove_letter26));
                    findViewById(R.id.letter_text_25).setEnabled(false);
                }
            }
        }

        //check for win
        if (numCorr == currWordWithoutSpace) {

            SoundPoolPlayer.playVictory();
            disableBtns();

            new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                solvedDialog(String.valueOf(hintUsed), String.valueOf(currPart - 1));
                            }
                        });
                    } catch (InterruptedException e) {
                    }
                }
            }).start();
        }
    }

    public void letterPressed(View view) {

        String ltr = ((TextView) view).getText().toString();
        char letter = ltr.charAt(0);

        view.setEnabled(false);

        int pictureIndex = rand.nextInt(26);

        int[] idPictures = {R.drawable.bg_remove_letter1, R.drawable.bg_remove_letter2, R.drawable.bg_remove_letter3,
                R.drawable.bg_remove_letter4, R.drawable.bg_remove_letter5, R.drawable.bg_remove_letter6,
                R.drawable.bg_remove_letter7, R.drawable.bg_remove_letter8, R.drawable.bg_remove_letter9,
                R.drawable.bg_remove_letter10, R.drawable.bg_remove_letter11, R.drawable.bg_remove_letter12,
                R.drawable.bg_remove_letter13, R.drawable.bg_remove_letter14, R.drawable.bg_remove_letter15,
                R.drawable.bg_remove_letter16, R.drawable.bg_remove_letter17, R.drawable.bg_remove_letter18,
                R.drawable.bg_remove_letter19, R.drawable.bg_remove_letter20, R.drawable.bg_remove_letter21,
                R.drawable.bg_remove_letter22, R.drawable.bg_remove_letter23, R.drawable.bg_remove_letter24,
                R.drawable.bg_remove_letter25, R.drawable.bg_remove_letter26};


        view.setBackground(getResources().getDrawable(idPictures[pictureIndex]));
        ((TextView) view).setTextColor(getResources().getColor(R.color.white_05));
        boolean correct = false;

        for (int k = 0; k < currWord.length(); k++) {
            if (currWord.charAt(k) == letter) {
                correct = true;
                numCorr++;
                charViews[k].setTextColor(Color.WHITE);
            }
        }

        if (correct) {

            if (numCorr == currWordWithoutSpace) {

                SoundPoolPlayer.playVictory();
                disableBtns();

                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    solvedDialog(String.valueOf(hintUsed), String.valueOf(currPart - 1));
                                }
                            });
                        } catch (InterruptedException e) {
                        }
                    }
                }).start();

            } else {
                SoundPoolPlayer.playGoodLetter();
            }

        } else if (currPart < 7) {

            SoundPoolPlayer.playClick();
            switch (currPart) {
                case 1:
                    hangmanFirst();
                    break;
                case 2:
                    hangmanSecond();
                    break;
                case 3:
                    hangmanThird();
                    break;
                case 4:
                    hangmanFourth();
                    break;
                case 5:
                    hangmanFifth();
                    break;
                case 6:
                    hangmanSixth();
                    break;
            }
            currPart++;

        } else {

            disableBtns();
            hangmanGameOver();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameOverDialog();
                }
            }, 3 * 1000);
        }
    }

    private void giveHint() {
        int hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);

        if (hintsLeft == 0) {

            //Open dialog for sale hint letters and for watch ad and get one letter
            SoundPoolPlayer.playClick();
            hintDialog();

        } else {

            SoundPoolPlayer.playGoodLetter();
            showHintLetter();

            hintsLeft--;
            hintUsed = hintUsed + 1;

            Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);
            hintsLeftTxt.setText(Integer.toString(hintsLeft));
        }
    }

    private void hintDialog() {
        final LinearLayout LLHintContainer = (LinearLayout) findViewById(R.id.LL_get_hint_container);
        LinearLayout freeItems = (LinearLayout) findViewById(R.id.hint_items_free);
        LinearLayout items20 = (LinearLayout) findViewById(R.id.hint_items_buy_20);
        LinearLayout items50 = (LinearLayout) findViewById(R.id.hint_items_buy_50);
        LinearLayout items100 = (LinearLayout) findViewById(R.id.hint_items_buy_100);
        LinearLayout items200 = (LinearLayout) findViewById(R.id.hint_items_buy_200);

        getHintContainer.setVisibility(View.VISIBLE);
        getHintContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                Animation shakingDialog = AnimationUtils.loadAnimation(GameActivity.this,
                        R.anim.shaking_exit_dialog);
                LLHintContainer.startAnimation(shakingDialog);
            }
        });

        freeItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                if (isRewardedVideoLoaded()) {
                    giveExtraHints = true;
                    googleRewardedAd.show();
                } else {
                    if (SplashActivity.isNetworkConnected(GameActivity.this)) {
                        Toast.makeText(GameActivity.this, "Ad is not loaded yet, please wait.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GameActivity.this, "No internet connection.",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        items20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                startPurchase("hints_20");
            }
        });

        items50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                startPurchase("hints_50");
            }
        });

        items100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                startPurchase("hints_100");
            }
        });

        items200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                startPurchase("hints_200");
            }
        });

        getHintClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                getHintContainer.setVisibility(View.GONE);
            }
        });
    }

    private void solvedDialog(String hintsUsed, String wrongLettersUsed) {

        int number_of_question = Settings.getIntValue(this, NUMBER_OF_QUESTION, 0);
        number_of_question++;

        Settings.saveIntValue(this, NUMBER_OF_QUESTION, number_of_question);

        int currentCompletedRounds = Settings.getIntValue(this, COMPLETED_ROUNDS, 0);
        currentCompletedRounds++;
        Settings.saveIntValue(this, COMPLETED_ROUNDS, currentCompletedRounds);

        TextView collectedPointDesc = (TextView) findViewById(R.id.collected_point_desc);
        final int collectedPoints = 10 - currPart + 1;

        totalPoints = totalPoints + collectedPoints;
        totalRounds++;

        if (SplashActivity.isNetworkConnected(GameActivity.this)) {

            //Save rounds achievements
            saveAchievements(currentCompletedRounds);

            //Save leaderboards
            saveLeaderBoards(collectedPoints);
        }

        final LinearLayout solvedPopup = (LinearLayout) findViewById(R.id.solved_popup);
        final LinearLayout solvedContainer = (LinearLayout) findViewById(R.id.solved_container);
        TextView solvedHintsLetters = (TextView) findViewById(R.id.solved_hints_letters);
        TextView solvedNextQuestion = (TextView) findViewById(R.id.solved_next_question);
        TextView solvedCollectedPoints = (TextView) findViewById(R.id.solved_collected_points);

        solvedPopup.setVisibility(View.VISIBLE);
        collectedPoint.setText(String.valueOf(totalPoints));
        collectedPointDesc.setText(getResources().getString(R.string.points));
        solvedHintsLetters.setText(hintsUsed + " " + (!(hintUsed < 2) ?
                getResources().getString(R.string.hints) : getResources().getString(R.string.hint)) +
                " and " + wrongLettersUsed + " incorrect " +
                (!(currPart < 3) ? getResources().getString(R.string.letters) :
                        getResources().getString(R.string.letter)) + ".");
        solvedCollectedPoints.setText(String.valueOf(collectedPoints) + " " +
                getResources().getString(R.string.points));

        solvedPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                Animation shakingDialog = AnimationUtils.loadAnimation(GameActivity.this,
                        R.anim.shaking_exit_dialog);
                solvedContainer.startAnimation(shakingDialog);
            }
        });

        solvedNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                round.setText(getResources().getString(R.string.round) + " " + String.valueOf(totalRounds));
                solvedPopup.setVisibility(View.GONE);
                playGame();
            }
        });
    }

    private void gameOverDialog() {
        int noOfQuestions = Settings.getIntValue(this, NUMBER_OF_QUESTION, 0);
        noOfQuestions++;
        Settings.saveIntValue(this, NUMBER_OF_QUESTION, noOfQuestions);

        final LinearLayout gameoverPopup = (LinearLayout) findViewById(R.id.gameover_popup);
        final LinearLayout gameoverContainer = (LinearLayout) findViewById(R.id.gameover_container);
        TextView gameoverAnswer = (TextView) findViewById(R.id.gameover_answer);
        TextView gameoverPlayAgain = (TextView) findViewById(R.id.gameover_play_again);
        TextView gameoverExit = (TextView) findViewById(R.id.gameover_exit);

        gameoverPopup.setVisibility(View.VISIBLE);
        gameoverAnswer.setText(getResources().getString(R.string.correct_answer_was) + currWord);

        gameoverPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                Animation shakingDialog = AnimationUtils.loadAnimation(GameActivity.this,
                        R.anim.shaking_exit_dialog);
                gameoverContainer.startAnimation(shakingDialog);
            }
        });

        gameoverPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();

                if (isInterstitialAdLoaded() && !SplashActivity.prefs.getBoolean("ads_disabled", false)) {
                    googleInterstitialAd.show();

                } else {
                    GameActivity.this.recreate();
                }
            }
        });

        gameoverExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPoolPlayer.playClick();
                finish();
            }
        });
    }

    private void initiatePurchase(final String PRODUCT_ID) {
        List<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                selectedProductID = PRODUCT_ID;
                                billingClient.launchBillingFlow(GameActivity.this, flowParams);
                            }
                            else{
                                Toast.makeText(getApplicationContext(), "Purchase Item "+PRODUCT_ID+" not Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext()," Error "+billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(SkuType.INAPP);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
            if(alreadyPurchases!=null){
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error "+ billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void handlePurchases(List<Purchase>  purchases) {
        for(Purchase purchase:purchases) {
            //if item is purchased
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    continue;
                }
                // else purchase is valid
                //if item is purchased and not acknowledged
                if (!purchase.isAcknowledged()) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String s) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                //if purchase is consumed
                                //Now we can provide the product to the user
                                purchaseSuccess(selectedProductID);
                            }
                        }
                    });

                }
            }
            else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            }
            else if(purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE){
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            // Base64-encoded licence key of the app
            String base64Key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
            return Security.verifyPurchase(base64Key, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    private void startPurchase(final String selectedProductID){
        if(billingClient.isReady()) {
            initiatePurchase(selectedProductID);
        }
        else {
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        initiatePurchase(selectedProductID);
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Error "+ billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {}
            });
        }
    }

    private void purchaseSuccess(String productId) {
        int ProductID = -1;
        switch (productId) {
            case "hints_20":
                ProductID = 0;
                break;

            case "hints_50":
                ProductID = 1;
                break;

            case "hints_100":
                ProductID = 2;
                break;

            case "hints_200":
                ProductID = 3;
                break;
        }

        int hintsLeft;
        switch (ProductID) {
            case 0:
                hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
                hintsLeft = hintsLeft + 20;
                Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);

                final int finalHintsLeft = hintsLeft;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hintsLeftTxt != null) {
                            hintsLeftTxt.setText(String.valueOf(finalHintsLeft));
                        }

                        getHintContainer.setVisibility(View.GONE);
                        Toast.makeText(GameActivity.this, getResources().getString(R.string.received_twenty_hints),
                                Toast.LENGTH_LONG).show();
                    }
                });
                break;

            case 1:
                hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
                hintsLeft = hintsLeft + 50;
                Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);

                final int finalHintsLeft1 = hintsLeft;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hintsLeftTxt != null) {
                            hintsLeftTxt.setText(String.valueOf(finalHintsLeft1));
                        }

                        getHintContainer.setVisibility(View.GONE);
                        Toast.makeText(GameActivity.this, getResources().getString(R.string.received_fifty_hints),
                                Toast.LENGTH_LONG).show();
                    }
                });
                break;

            case 2:
                hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
                hintsLeft = hintsLeft + 100;
                Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);

                final int finalHintsLeft2 = hintsLeft;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hintsLeftTxt != null) {
                            hintsLeftTxt.setText(String.valueOf(finalHintsLeft2));
                        }

                        getHintContainer.setVisibility(View.GONE);
                        Toast.makeText(GameActivity.this, getResources().getString(R.string.received_hundres_hints),
                                Toast.LENGTH_LONG).show();
                    }
                });
                break;

            case 3:

                hintsLeft = Settings.getIntValue(this, HINTS_LEFT, defaultHintCount);
                hintsLeft = hintsLeft + 200;
                Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);

                final int finalHintsLeft3 = hintsLeft;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hintsLeftTxt != null) {
                            hintsLeftTxt.setText(String.valueOf(finalHintsLeft3));
                        }

                        getHintContainer.setVisibility(View.GONE);
                        Toast.makeText(GameActivity.this, getResources().getString(R.string.received_twohundred_hints),
                                Toast.LENGTH_LONG).show();
                    }
                });
                break;

            default:
                break;
        }
    }

    private void saveAchievements(int rounds) {
        int achievement = R.string.achievement_complete_round_1;

        if (rounds == 1) {
            achievement = R.string.achievement_complete_round_1;
        } else if (rounds == 5) {
            achievement = R.string.achievement_complete_round_5;
        } else if (rounds == 10) {
            achievement = R.string.achievement_complete_round_10;
        } else if (rounds == 20) {
            achievement = R.string.achievement_complete_round_20;
        } else if (rounds == 50) {
            achievement = R.string.achievement_complete_round_50;
        } else if (rounds == 75) {
            achievement = R.string.achievement_complete_round_75;
        } else if (rounds == 100) {
            achievement = R.string.achievement_complete_round_100;
        } else if (rounds == 150) {
            achievement = R.string.achievement_complete_round_150;
        } else if (rounds == 200) {
            achievement = R.string.achievement_complete_round_200;
        } else if (rounds == 300) {
            achievement = R.string.achievement_complete_round_300;
        } else if (rounds == 400) {
            achievement = R.string.achievement_complete_round_400;
        } else if (rounds == 500) {
            achievement = R.string.achievement_complete_round_500;
        }

        if (SplashActivity.isSignedIn(gameHelper, this)) {
            Games.Achievements.unlockImmediate(gameHelper.getApiClient(), getString(achievement));
        }
    }

    private void saveLeaderBoards(final int collectedPoints) {
        if (SplashActivity.isSignedIn(gameHelper, this)) {
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(gameHelper.getApiClient(),
                    getString(R.string.leaderboard_leaderboard),
                    LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).
                    setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                        @Override
                        public void onResult(Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                            long currentScore = 0;
                            if (isScoreResultValid(loadPlayerScoreResult)) {
                                currentScore = loadPlayerScoreResult.getScore().getRawScore();
                            }

                            long total = currentScore + collectedPoints;
                            Games.Leaderboards.submitScoreImmediate(gameHelper.getApiClient(),
                                    getString(R.string.leaderboard_leaderboard), total);
                        }
                    });
        }
    }

    private boolean isScoreResultValid(final Leaderboards.LoadPlayerScoreResult scoreResult) {
        return scoreResult != null && GamesStatusCodes.STATUS_OK == scoreResult.getStatus().getStatusCode() && scoreResult.getScore() != null;
    }

    private boolean isInterstitialAdLoaded() {
        if (googleInterstitialAd != null) {
            return googleInterstitialAd.isLoaded();
        }

        return false;
    }

    private boolean isRewardedVideoLoaded() {
        if (googleRewardedAd != null) {
            return googleRewardedAd.isLoaded();
        }

        return false;
    }

    private void requestNewInterstitial() {
        Bundle extras = new Bundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        googleInterstitialAd.loadAd(request);
    }

    protected void loadRewardedVideoAd() {
        Bundle extras = new Bundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        googleRewardedAd.loadAd(getString(R.string.admob_rewarded), request);
    }

    private void hangmanFirst() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_first);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanSecond() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_second);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanThird() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_third);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanFourth() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_fourth);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanFifth() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_fifth);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanSixth() {
        runOnUiThread(new Runnable() {
            public void run() {
                hangman.setImageResource(R.drawable.hangman_sixth);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();
            }
        });
    }

    private void hangmanGameOver() {
        runOnUiThread(new Runnable() {
            public void run() {
                SoundPoolPlayer.playGameOver();
                hangman.setImageResource(R.drawable.hangman_game_over);
                AnimationDrawable frameAnimation = (AnimationDrawable) hangman.getDrawable();
                frameAnimation.start();

            }
        });
    }

    public void disableBtns() {
        back.setEnabled(false);
        hint.setEnabled(false);

        int letters_child_count = letters.getChildCount();
        for (int i = 0; i < letters_child_count; i++) {
            View view = letters.getChildAt(i);
            view.setEnabled(false);
        }

        int letters_2_child_count = letters2.getChildCount();
        for (int i = 0; i < letters_2_child_count; i++) {
            View view = letters2.getChildAt(i);
            view.setEnabled(false);
        }

        int letters_3_child_count = letters3.getChildCount();
        for (int i = 0; i < letters_3_child_count; i++) {
            View view = letters3.getChildAt(i);
            view.setEnabled(false);
        }
    }
}
