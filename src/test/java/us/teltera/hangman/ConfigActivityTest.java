/*
 * Clicks each row of a freshly launched settings screen and checks three things: the saved
 * preference, the row's checkmark or cross, and any side effect. The side effects are the
 * OneSignal subscription, a toast when offline, the consent status the form stores, and the result
 * on back.
 */
package us.teltera.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import us.data.Settings;
import us.teltera.util.Utils;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest extends AppTest {

    /**
     * Gives the status icon's resource id, so tests compare R.drawable ids instead of pixels.
     */
    private static int dot(ConfigActivity config, int id) {
        return resourceOf(((ImageView) config.findViewById(id)).getDrawable());
    }

    @Test
    public void soundRowFlipsTheSoundSetting() {
        ConfigActivity config = startSettings().get();
        // The row starts at the checkmark because a sound value that was never saved counts as on.
        assertEquals(R.drawable.checkmark, dot(config, R.id.soundDot));

        config.findViewById(R.id.sound).performClick();
        // Utils reads with default true, so false here shows that the click saved the flip.
        assertFalse(Utils.loadBooleanValue(config, "cb_sound_onoff"));
        assertEquals(R.drawable.cross, dot(config, R.id.soundDot));
    }

    @Test
    public void pushRowFlipsPushNotifications() {
        ConfigActivity config = startSettings().get();
        assertEquals(R.drawable.checkmark, dot(config, R.id.pushNotificationDot));

        config.findViewById(R.id.push_notification).performClick();
        // This reads with default true, so false must have been saved.
        assertFalse(Settings.getBooleanValue(config, "pushOn", true));
        assertFalse(OneSignal.subscribed);
        assertEquals(R.drawable.cross, dot(config, R.id.pushNotificationDot));

        config.findViewById(R.id.push_notification).performClick();
        // The default is false this time, so true proves the second click saved the value back
        // rather than leaving it unset.
        assertTrue(Settings.getBooleanValue(config, "pushOn", false));
        assertTrue(OneSignal.subscribed);
        assertEquals(R.drawable.checkmark, dot(config, R.id.pushNotificationDot));
    }

    @Test
    public void networkRowsOnlyWarnWhenOffline() {
        ConfigActivity config = startSettings().get();
        // A null active network makes the screen see itself as offline before the push row is
        // clicked.
        shadowOf((ConnectivityManager) config.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        config.findViewById(R.id.push_notification).performClick();
        assertEquals(config.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // With default true, this shows no false was saved while offline; the icon also stays
        // unchanged.
        assertTrue(Settings.getBooleanValue(config, "pushOn", true));
        assertEquals(R.drawable.checkmark, dot(config, R.id.pushNotificationDot));
    }

    @Test
    public void signInRowSignsOutAndInAgain() {
        ConfigActivity config = startSettings().get();
        assertEquals(R.drawable.checkmark, dot(config, R.id.sign_out_dot));

        config.findViewById(R.id.sign_out).performClick();
        // The defaults on these two reads are the opposite of the expected values, so each read
        // passes only on a saved value.
        assertTrue(Settings.getBooleanValue(config, "declined_to_sign_in", false));
        assertEquals(R.drawable.cross, dot(config, R.id.sign_out_dot));

        config.findViewById(R.id.sign_out).performClick();
        assertFalse(Settings.getBooleanValue(config, "declined_to_sign_in", true));
        assertEquals(R.drawable.checkmark, dot(config, R.id.sign_out_dot));
    }

    @Test
    public void privacyRowStoresTheChosenConsent() {
        ConfigActivity config = startSettings().get();
        config.findViewById(R.id.privacy).performClick();

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(form);
        // Picks the item at index 1, which the assertion below expects to store NON_PERSONALIZED.
        shadowOf(form).clickOnItem(1);

        // A one-element array lets the anonymous listener pass its result out through a final
        // local.
        final ConsentStatus[] stored = new ConsentStatus[1];
        ConsentInformation.getInstance(config).requestConsentInfoUpdate(new String[0], new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                stored[0] = consentStatus;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
            }
        });
        // Runs any queued listener call on the main thread before the stored status is checked.
        idle(0);
        assertEquals(ConsentStatus.NON_PERSONALIZED, stored[0]);
    }

    @Test
    public void backFinishesWithResultOk() {
        ConfigActivity config = startSettings().get();
        config.findViewById(R.id.back).performClick();
        assertTrue(config.isFinishing());
        // RESULT_OK is what SplashActivity gets back for its REQUEST_SETTINGS start.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
    }
}
