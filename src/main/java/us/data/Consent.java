/*
 * Builds the ads consent form with a personalized and a non-personalized choice, loads it, shows
 * it once loading ends, and saves the status the user picks.
 */
package us.data;

import android.app.Activity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

import us.teltera.hangman.R;

/**
 * The ads consent form, opened from the privacy row of the settings screen.
 */
public class Consent {

    private static ConsentForm form;

    public static void showConsentForm(final Activity activity) {
        URL privacyUrl;
        try {
            privacyUrl = new URL(activity.getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            // If the privacy URL resource is not a valid URL, no form is built or shown and
            // nothing is reported.
            return;
        }
        form = new ConsentForm.Builder(activity, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form is assigned before load is called at the end of
                        // showConsentForm, so it is already set when this callback runs.
                        form.show();
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Saving the picked status here lets later consent reads return it, as the
                        // settings test does.
                        ConsentInformation.getInstance(activity).setConsentStatus(consentStatus);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }
}
