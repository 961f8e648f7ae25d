/*
 * Checks that the menu's Play and Settings buttons start intents naming GameActivity and
 * ConfigActivity. It then builds each screen from its intent and checks the first view: round 1
 * with word blanks, and a visible sound row.
 */
package us.teltera.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void menuOpensTheGameAndTheSettings() {
        SplashActivity splash = startApp();

        splash.findViewById(R.id.play).performClick();
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());

        splash.findViewById(R.id.settings).performClick();
        // Settings is started for a result, so its intent is read from the for-result record.
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ConfigActivity.class.getName(), settings.intent.getComponent().getClassName());

        GameActivity gameActivity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        assertEquals("Round 1", ((TextView) gameActivity.findViewById(R.id.round)).getText().toString());
        // At least one blank in the first row means a word was laid out.
        assertTrue(((LinearLayout) gameActivity.findViewById(R.id.word_row1)).getChildCount() > 0);

        ConfigActivity configActivity = Robolectric.buildActivity(ConfigActivity.class, settings.intent).setup().get();
        // isShown needs the view and every ancestor to be visible in an attached window, which
        // setup provides.
        assertTrue(configActivity.findViewById(R.id.sound).isShown());
    }
}
