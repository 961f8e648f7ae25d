/*
 * Starts screens the way a user reaches them. startApp builds the activity named by the launcher
 * intent, after checking that it is SplashActivity. startGame and startSettings click its menu
 * buttons, then build the activity from the intent the splash recorded and run the main-thread
 * work that is due. Tests use idle to run delayed work by moving the looper clock forward.
 */
package us.teltera.hangman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as its launcher does, from the manifest's launcher activity. */
abstract class AppTest {

    static SplashActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("us.teltera.hangman");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    static ActivityController<GameActivity> startGame() {
        SplashActivity splash = startApp();
        splash.findViewById(R.id.play).performClick();
        // Under Robolectric a click only records the intent; nothing starts until the intent is
        // built here.
        Intent game = shadowOf(splash).getNextStartedActivity();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, game).setup();
        idle(0);
        return controller;
    }

    static ActivityController<ConfigActivity> startSettings() {
        SplashActivity splash = startApp();
        splash.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class, settings).setup();
        // Idling 50 ms rather than 0 also runs main-thread tasks that fall due within 50 ms of
        // setup.
        idle(50);
        return controller;
    }

    /** The resource id that a shown drawable was made from. */
    static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Runs what the main thread has due after millis more. */
    static void idle(long millis) {
        // The paused main looper's clock moves ahead by millis without real waiting; idle(0) runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
