/*
 * Settings screen with toggles for sound effects, push notifications and game-services sign-in,
 * plus a privacy row shown only when ad-consent rules apply. Each toggle flips a saved boolean,
 * applies it through a OneSignal subscription or a GameHelper sign-in or sign-out, and redraws a
 * checkmark or cross image beside the row. GameHelper receives onStart, onStop and
 * onActivityResult so that sign-in outcomes reach the listener registered in onCreate. The saved
 * declined_to_sign_in flag decides whether GameHelper connects automatically when the screen
 * starts.
 */
package us.teltera.hangman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.example.games.basegameutils.GameHelper;
import com.onesignal.OneSignal;

import us.teltera.game.SoundPoolPlayer;
import us.teltera.util.Utils;
import us.data.Consent;
import us.data.Settings;

public class ConfigActivity extends Activity implements View.OnClickListener {

    /**
     * Owns the game-services connection; it is created and set up in onCreate, before onStart
     * first forwards to it.
     */
    private GameHelper gameHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        // Starts an asynchronous consent lookup; the privacy row is hidden below and is revealed
        // only from that lookup's callback.
        checkConsentStatus(ConfigActivity.this);

        View sound = findViewById(R.id.sound);
        View pushNotification = findViewById(R.id.push_notification);
        final View sign_out = findViewById(R.id.sign_out);
        View privacy = findViewById(R.id.privacy);

        sound.setVisibility(View.VISIBLE);
        pushNotification.setVisibility(View.VISIBLE);
        sign_out.setVisibility(View.VISIBLE);
        privacy.setVisibility(View.GONE);

        findViewById(R.id.back).setOnClickListener(this);
        sound.setOnClickListener(this);
        pushNotification.setOnClickListener(this);
        sign_out.setOnClickListener(this);
        privacy.setOnClickListener(this);

        gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
        gameHelper.enableDebugLog(false);

        // Both outcomes redraw the sign-in image and make the row clickable; sign_out is final so
        // this anonymous class can reach it.
        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {

            public void onSignInFailed() {
                Toast.makeText(ConfigActivity.this, getResources().getString(R.string.not_signed_in), Toast.LENGTH_LONG).show();
                setSignOutCheckbox(false);
                setSignLabel();
                sign_out.setClickable(true);
            }

            public void onSignInSucceeded() {
                setSignOutCheckbox(true);
                setSignLabel();
                sign_out.setClickable(true);
            }
        };

        // Someone who signed out on this screen is not reconnected automatically, while the
        // default of false means anyone who never chose is connected on start.
        boolean declined = Settings.getBooleanValue(ConfigActivity.this, "declined_to_sign_in", false);
        gameHelper.setConnectOnStart(!declined);
        gameHelper.setup(gameHelperListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (gameHelper != null)
            gameHelper.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (gameHelper != null)
            gameHelper.onStart(this);
        // Runs 50 ms later through a Handler on the current thread, redrawing all three indicators
        // from the saved values and GameHelper's current sign-in state each time the screen
        // starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSoundCheckbox(Utils.loadBooleanValue(ConfigActivity.this, "cb_sound_onoff"));
                setPushNotificationCheckbox(Settings.getBooleanValue(ConfigActivity.this, "pushOn", true));
                setSignOutCheckbox(SplashActivity.isSignedIn(gameHelper, ConfigActivity.this));
            }
        }, 50);
    }

    @Override
    public void onClick(View v) {
        // The click sound plays before any branch, including the offline branches that only show a
        // toast.
        SoundPoolPlayer.playClick();
        switch (v.getId()) {
            case R.id.back:
                setResult(RESULT_OK, null);
                finish();
                overridePendingTransition(R.anim.slide_left_to_right_2, R.anim.slide_left_to_right_1);
                break;
            case R.id.sound:
                toggleSound();
                break;
            case R.id.push_notification:
                // Changing push or sign-in, and opening the consent form, each need a connection;
                // when offline, nothing is saved and the no_internet toast is shown instead.
                if (SplashActivity.isNetworkConnected(ConfigActivity.this))
                    togglePushNotification();
                else
                    Toast.makeText(ConfigActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                break;
            case R.id.sign_out:
                if (SplashActivity.isNetworkConnected(ConfigActivity.this))
                    toggleSignOut();
                else {
                    Toast.makeText(ConfigActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.privacy:
                if (SplashActivity.isNetworkConnected(ConfigActivity.this))
                    Consent.showConsentForm(ConfigActivity.this);
                else
                    Toast.makeText(ConfigActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void setSignOutCheckbox(boolean signedIn) {
        ImageView sign_out_dot = (ImageView) findViewById(R.id.sign_out_dot);
        if (signedIn) {
            sign_out_dot.setImageResource(R.drawable.checkmark);
        } else {
            sign_out_dot.setImageResource(R.drawable.cross);
        }
    }

    /**
     * Signing out records declined_to_sign_in so later starts skip auto-connect. Signing in clears
     * the flag and starts the interactive flow, whose outcome arrives through the listener that
     * redraws the image.
     */
    private void toggleSignOut() {
        if (SplashActivity.isSignedIn(gameHelper, ConfigActivity.this)) {
            Settings.saveBooleanValue(ConfigActivity.this, "declined_to_sign_in", true);
            gameHelper.signOut();
            setSignOutCheckbox(false);
        }
        else {
            Settings.saveBooleanValue(ConfigActivity.this, "declined_to_sign_in", false);
            gameHelper.beginUserInitiatedSignIn();
        }
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        if (gameHelper != null)
            gameHelper.onActivityResult(request, response, data);
    }

    private void togglePushNotification() {
        // Flips the stored value, which defaults to true; for example, a first toggle with nothing
        // saved turns pushOn from true to false and unsubscribes.
        boolean pushOn = !Settings.getBooleanValue(ConfigActivity.this, "pushOn", true);
        Settings.saveBooleanValue(ConfigActivity.this, "pushOn", pushOn);
        if (!pushOn) {
            OneSignal.setSubscription(false);
        }
        else {
            OneSignal.setSubscription(true);
        }
        setPushNotificationCheckbox(pushOn);
    }

    private void setPushNotificationCheckbox(boolean pushOn) {
        ImageView push_notification_dot = (ImageView) findViewById(R.id.pushNotificationDot);
        if (pushOn)
            push_notification_dot.setImageResource(R.drawable.checkmark);
        else
            push_notification_dot.setImageResource(R.drawable.cross);
    }

    private void toggleSound(){
        // Reads the same key that gates playback in SoundPoolPlayer, so the change takes effect on
        // the next sound played.
        boolean sound = !Utils.loadBooleanValue(ConfigActivity.this, "cb_sound_onoff");
        Utils.saveBooleanValue(ConfigActivity.this, "cb_sound_onoff", sound);
        setSoundCheckbox(sound);
    }

    private void setSoundCheckbox(boolean sound){
        ImageView sound_onoff_dot = (ImageView) findViewById(R.id.soundDot);
        if (sound)
            sound_onoff_dot.setImageResource(R.drawable.checkmark);
        else
            sound_onoff_dot.setImageResource(R.drawable.cross);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the sign-in image on every resume, so it reflects the state after returning from
        // any other screen.
        setSignLabel();
    }

    /**
     * Draws the same images as setSignOutCheckbox, but asks GameHelper for the state instead of
     * taking it as an argument.
     */
    private void setSignLabel() {
        ImageView sign_out_dot = (ImageView) findViewById(R.id.sign_out_dot);
        if (SplashActivity.isSignedIn(gameHelper, ConfigActivity.this))
            sign_out_dot.setImageResource(R.drawable.checkmark);
        else
            sign_out_dot.setImageResource(R.drawable.cross);
    }

    @Override
    public void onBackPressed() {
        // The back key closes the screen exactly as the back button does: result OK with no data,
        // and the reverse slide animation.
        setResult(RESULT_OK, null);
        finish();
        overridePendingTransition(R.anim.slide_left_to_right_2, R.anim.slide_left_to_right_1);
    }

    /**
     * Queries consent status for this publisher id; the privacy row becomes visible only when the
     * request location is in the EEA or unknown, and if the update fails it stays hidden.
     */
    private void checkConsentStatus(final Activity context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {context.getResources().getString(R.string.admob_publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown())
                    findViewById(R.id.privacy).setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }
}
