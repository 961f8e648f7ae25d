/*
 * Shows the start menu: Play starts GameActivity, and Settings starts ConfigActivity for a result
 * under REQUEST_SETTINGS. Each onCreate reassigns the static prefs and initializes the sound pool
 * before any button can be pressed. Two helpers answer whether a network is connected and whether
 * a game helper is signed in.
 */
package us.teltera.hangman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.example.games.basegameutils.GameHelper;

import us.teltera.game.SoundPoolPlayer;

/**
 * Start screen: a menu with Play and Settings. It also sets up what the other screens read
 * statically: the preferences and the sounds.
 */
public class SplashActivity extends Activity {

    /**
     * This is the same default store that Settings reads, so a write through either is seen by
     * both.
     */
    public static SharedPreferences prefs;

    private static final int REQUEST_SETTINGS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The application context is used here because it outlives this activity.
        SoundPoolPlayer.init(getApplicationContext());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, GameActivity.class));
            }
        });

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SplashActivity.this, ConfigActivity.class), REQUEST_SETTINGS);
            }
        });
    }

    static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    static boolean isSignedIn(GameHelper gameHelper, Context context) {
        // A null helper counts as not signed in.
        return gameHelper != null && gameHelper.isSignedIn();
    }
}
