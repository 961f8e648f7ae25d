/*
 * Plays four short game sounds through one SoundPool held in static fields, so any class can
 * trigger them without an instance. init must run before any play method: it stores the context,
 * creates the pool and loads each raw resource, keeping the returned sound ids. Each play method
 * reads the saved cb_sound_onoff setting through Utils and plays its sound only when that setting
 * is true.
 */
package us.teltera.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import us.teltera.hangman.R;
import us.teltera.util.Utils;

public class SoundPoolPlayer {
    private static SoundPool soundPool;
    private static int soundClick;
    private static int soundGoodLetter;
    private static int soundGameOver;
    private static int soundVictory;
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
        // Allows up to four streams at once on the music stream; beyond that, SoundPool stops the
        // lowest-priority stream, and every play here uses priority 1.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // load returns an id at once but decodes asynchronously, so a play issued before loading
        // finishes may be silent.
        soundClick = soundPool.load(context, R.raw.button, 1);
        soundGoodLetter = soundPool.load(context, R.raw.good_letter, 1);
        soundVictory = soundPool.load(context, R.raw.victory, 1);
        soundGameOver = soundPool.load(context, R.raw.game_over, 1);
    }

    public static void playClick() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") && (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null)) {
            // Full left and right volume, priority 1, no loop (0) and normal playback rate 1f.
            soundPool.play(soundClick, 1, 1, 1, 0, 1f);
        }
    }

    public static void playGoodLetter() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") && (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null)) {
            soundPool.play(soundGoodLetter, 1, 1, 1, 0, 1f);
        }
    }

    public static void playGameOver() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") && (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null)) {
            soundPool.play(soundGameOver, 1, 1, 1, 0, 1f);
        }
    }

    public static void playVictory() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") && (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null)) {
            soundPool.play(soundVictory, 1, 1, 1, 0, 1f);
        }
    }
}
