/*
 * Plays GameActivity through its UI, each test from a fresh launch. The expected word comes from
 * the words array at the stored question index. Letter keys are looked up by reflection on R.id,
 * and the word on screen is read back from the two rows of blanks. Delayed game work runs through
 * idle, except the solved popup: a background thread shows it, and solve polls for it with real
 * sleeps.
 */
package us.teltera.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import us.data.Settings;
import us.teltera.util.Utils;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest extends AppTest {

    private static String word(GameActivity game) {
        // The index defaults to 0 when unsaved and a solve advances it, so after a solve this
        // returns the next word.
        return game.getResources().getStringArray(R.array.words)[Settings.getIntValue(game, GameActivity.NUMBER_OF_QUESTION, 0)];
    }

    private static View key(GameActivity game, char letter) throws Exception {
        // Keys are named by alphabet position: 'A' gives letter_text_0 and 'C' gives
        // letter_text_2. getInt(null) reads the static id field, and a name with no such field
        // throws NoSuchFieldException.
        View key = game.findViewById(R.id.class.getField("letter_text_" + (letter - 'A')).getInt(null));
        assertNotNull("key " + letter, key);
        return key;
    }

    private static TextView text(GameActivity game, int id) {
        return (TextView) game.findViewById(id);
    }

    /** The word's blanks, both rows, as the player sees them: '_' for a hidden letter. */
    private static String shown(GameActivity game) {
        StringBuilder shown = new StringBuilder();
        for (int row : new int[] {R.id.word_row1, R.id.word_row2}) {
            LinearLayout layout = (LinearLayout) game.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                TextView blank = (TextView) layout.getChildAt(i);
                // Only a blank drawn in transparent text counts as hidden, whatever text it holds.
                // Visible blanks, spaces included, give their text, so a solved word reads back
                // exactly as in the array.
                shown.append(blank.getCurrentTextColor() == Color.TRANSPARENT ? "_" : blank.getText());
            }
        }
        return shown.toString();
    }

    private static void solve(GameActivity game) throws Exception {
        String word = word(game);
        // Spaces have no key. A repeated letter is pressed only once, since its key is disabled
        // after the first press.
        for (char letter : word.replace(" ", "").toCharArray()) {
            if (key(game, letter).isEnabled()) {
                key(game, letter).performClick();
            }
        }
        assertEquals(word, shown(game));
        // the solved popup comes from a background thread after a second
        for (int i = 0; i < 50 && game.findViewById(R.id.solved_popup).getVisibility() != View.VISIBLE; i++) {
            // Real time must pass for the background thread, which the looper clock does not
            // drive; idle(0) then runs whatever it has posted. The loop gives up after 50 tries of
            // 100 ms, about 5 s, and leaves the check to the caller.
            Thread.sleep(100);
            idle(0);
        }
    }

    @Test
    public void solvingTheWordShowsThePointsAndNextStartsTheNextWord() throws Exception {
        GameActivity game = startGame().get();
        String word = word(game);
        // At the start every letter is hidden and only spaces show, so "AB C" would read "__ _".
        assertEquals(word.replaceAll("[A-Z]", "_"), shown(game));

        key(game, word.charAt(0)).performClick();
        // A pressed key is disabled and its letter revealed at once, before the word is solved.
        assertFalse(key(game, word.charAt(0)).isEnabled());
        assertTrue(shown(game).startsWith(String.valueOf(word.charAt(0))));
        solve(game);

        assertEquals(View.VISIBLE, game.findViewById(R.id.solved_popup).getVisibility());
        // With no hints and no wrong letters the word is worth 10 points, and the running total
        // becomes 10.
        assertEquals("10 points", text(game, R.id.solved_collected_points).getText().toString());
        assertEquals("0 hint and 0 incorrect letter.", text(game, R.id.solved_hints_letters).getText().toString());
        assertEquals("10", text(game, R.id.collected_point).getText().toString());
        // Both counters go from 0 to 1 with one solve; the new question index makes word(game)
        // return the next word.
        assertEquals(1, Settings.getIntValue(game, GameActivity.COMPLETED_ROUNDS, 0));
        assertEquals(1, Settings.getIntValue(game, GameActivity.NUMBER_OF_QUESTION, 0));

        text(game, R.id.solved_next_question).performClick();
        idle(0);
        assertEquals(View.GONE, game.findViewById(R.id.solved_popup).getVisibility());
        // Next hides the popup and starts round 2 with the next word fully hidden and the old
        // first letter's key enabled again.
        assertEquals("Round 2", text(game, R.id.round).getText().toString());
        assertEquals(word(game).replaceAll("[A-Z]", "_"), shown(game));
        assertTrue(key(game, word.charAt(0)).isEnabled());
    }

    /** Presses seven keys that the word lacks, checking each hangman stage, then waits for the popup. */
    private static void lose(GameActivity game) throws Exception {
        String word = word(game);
        ImageView hangman = (ImageView) game.findViewById(R.id.hangman);
        // These are the hangman pictures after each wrong key, in order; the seventh is the
        // game-over picture.
        int[] stages = {R.drawable.hangman_first, R.drawable.hangman_second, R.drawable.hangman_third,
                R.drawable.hangman_fourth, R.drawable.hangman_fifth, R.drawable.hangman_sixth, R.drawable.hangman_game_over};
        int wrong = 0;
        // Walks the alphabet from 'A' and presses only letters the word lacks, stopping after
        // seven, so the word must lack at least seven letters.
        for (char letter = 'A'; wrong < 7; letter++) {
            if (word.indexOf(letter) < 0) {
                key(game, letter).performClick();
                // wrong++ reads the stage for this press and then counts it, so the first wrong
                // key shows stages[0].
                assertEquals(stages[wrong++], resourceOf(hangman.getDrawable()));
            }
        }
        // The popup must still be hidden 2.9 s after the seventh wrong key and shown by 3.0 s.
        idle(2900);
        assertEquals(View.GONE, game.findViewById(R.id.gameover_popup).getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, game.findViewById(R.id.gameover_popup).getVisibility());
        assertEquals("The correct answer was: " + word, text(game, R.id.gameover_answer).getText().toString());
    }

    @Test
    public void sevenWrongKeysLoseTheRound() throws Exception {
        ActivityController<GameActivity> controller = startGame();
        GameActivity game = controller.get();
        lose(game);

        text(game, R.id.gameover_play_again).performClick();
        idle(0);
        GameActivity again = controller.get();
        // Play again recreates the activity, so the controller now holds a different instance.
        assertNotSame(game, again);
        assertEquals(View.GONE, again.findViewById(R.id.gameover_popup).getVisibility());
        assertEquals(word(again).replaceAll("[A-Z]", "_"), shown(again));

        lose(again);
        text(again, R.id.gameover_exit).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aHintShowsOneLetterAndUsesAHint() throws Exception {
        GameActivity game = startGame().get();
        String word = word(game);
        assertEquals("10", text(game, R.id.hints_left).getText().toString());

        game.findViewById(R.id.hint_container).performClick();

        String shown = shown(game);
        // Finds the one letter the hint revealed: blanks and spaces are removed, leaving that
        // letter first.
        char letter = shown.replace("_", "").replace(" ", "").charAt(0);
        // Every copy of that letter must show, and nothing else; for "ABA B" with hint A the
        // expected text is "A_A _".
        assertEquals(word.replaceAll("[^" + letter + " ]", "_"), shown);
        assertFalse(key(game, letter).isEnabled());
        // This reads with default 10, so 9 shows the spent hint was saved.
        assertEquals(9, Settings.getIntValue(game, GameActivity.HINTS_LEFT, 10));
        assertEquals("9", text(game, R.id.hints_left).getText().toString());
    }

    @Test
    public void withNoHintsTheDialogSellsAndRewardsHints() throws Exception {
        // The count is saved before the game starts, so the game loads with no hints; the
        // application context reaches the same default preferences.
        Settings.saveIntValue(RuntimeEnvironment.getApplication(), GameActivity.HINTS_LEFT, 0);
        GameActivity game = startGame().get();
        View dialog = game.findViewById(R.id.get_hint_container);

        game.findViewById(R.id.hint_container).performClick();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // A click on the dialog's own area is expected to animate the inner container.
        dialog.performClick();
        assertNotNull(game.findViewById(R.id.LL_get_hint_container).getAnimation());

        game.findViewById(R.id.hint_items_buy_20).performClick();
        // The test billing client ends every purchase flow as cancelled by the user, so the cancel
        // toast shows and hints stay at 0.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Settings.getIntValue(game, GameActivity.HINTS_LEFT, 10));

        // An OK result carrying a purchase whose signature does not verify must be rejected,
        // giving an error toast and still 0 hints.
        game.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl")));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Settings.getIntValue(game, GameActivity.HINTS_LEFT, 10));

        // The free item adds one hint, taking the count from 0 to 1, updates the counter and
        // closes the dialog.
        game.findViewById(R.id.hint_items_free).performClick();
        assertEquals(1, Settings.getIntValue(game, GameActivity.HINTS_LEFT, 10));
        assertEquals("1", text(game, R.id.hints_left).getText().toString());
        assertEquals(View.GONE, dialog.getVisibility());

        game.findViewById(R.id.hint_container).performClick();
        game.findViewById(R.id.get_hint_close).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void exitDialogHidesOnNoAndFinishesOnYes() {
        GameActivity game = startGame().get();
        View dialog = game.findViewById(R.id.dialog_exit);

        // Back opens the exit dialog instead of leaving. A click on the dialog's own area animates
        // it, and No hides it as INVISIBLE, not GONE, without finishing.
        game.onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        dialog.performClick();
        assertNotNull(game.findViewById(R.id.exit_container).getAnimation());
        game.findViewById(R.id.dialog_button_no).performClick();
        assertEquals(View.INVISIBLE, dialog.getVisibility());
        assertFalse(game.isFinishing());

        // The on-screen back button opens the same dialog, and Yes finishes the activity.
        game.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        game.findViewById(R.id.dialog_button_yes).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void soundButtonFlipsTheSoundSetting() {
        GameActivity game = startGame().get();
        ImageView sound = (ImageView) game.findViewById(R.id.sound);
        // The icon starts on because a sound value that was never saved counts as on, and it flips
        // with the saved setting.
        assertEquals(R.drawable.sound_icon, resourceOf(sound.getDrawable()));

        sound.performClick();
        assertFalse(Utils.loadBooleanValue(game, "cb_sound_onoff"));
        assertEquals(R.drawable.sound_icon_off, resourceOf(sound.getDrawable()));
    }

    @Test
    public void bannerAdShowsUnlessAdsAreDisabled() {
        assertEquals(View.VISIBLE, startGame().get().findViewById(R.id.adView).getVisibility());
        // This is written through SplashActivity.prefs, the default store the second launch reads
        // again, so that game hides the banner.
        SplashActivity.prefs.edit().putBoolean("ads_disabled", true).apply();
        assertEquals(View.GONE, startGame().get().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aSolvedRoundAddsItsPointsToTheLeaderboard() throws Exception {
        GameActivity game = startGame().get();
        long before = leaderboardScore(game);
        solve(game);
        // One clean solve adds its 10 points to the all-time score.
        assertEquals(before + 10, leaderboardScore(game));
    }

    @Test
    public void aWordSolvedAfterTheNetworkReturnsShowsThePoints() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The network is offline while the game starts and back online before the word is solved;
        // the solved popup must still appear.
        shadowOf(network).setActiveNetworkInfo(null);
        GameActivity game = startGame().get();
        shadowOf(network).setActiveNetworkInfo(online);
        solve(game);
        assertEquals(View.VISIBLE, game.findViewById(R.id.solved_popup).getVisibility());
    }

    private static long leaderboardScore(GameActivity game) {
        final long[] score = {0};
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(null, game.getString(R.string.leaderboard_leaderboard),
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                    @Override
                    public void onResult(Leaderboards.LoadPlayerScoreResult result) {
                        // A null score, meaning the player has none yet, leaves the value at 0.
                        if (result.getScore() != null) {
                            score[0] = result.getScore().getRawScore();
                        }
                    }
                });
        // This relies on the callback running inside setResultCallback; if it ran later, this
        // would return 0.
        return score[0];
    }
}
