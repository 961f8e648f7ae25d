/*
 * Shows the nine letters of the middle keyboard row, A through L, as TextView keys, each tagged
 * with its own fixed resource id. Two parallel arrays pair each letter with the id at the same
 * index. The constructor fills both arrays, keeps an inflater and loads the shared typeface from
 * assets. getView reuses or inflates a view per position and writes that position's letter, font
 * and id onto it.
 */
package us.teltera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import us.teltera.hangman.R;

public class LetterAdapter2 extends BaseAdapter {
    /**
     * Kept parallel to textViewId, so both arrays need nine entries; getCount takes its value from
     * this array alone.
     */
    private String[] letters = new String[9];
    private int[] textViewId = new int[9];
    private LayoutInflater letterInf;
    private Typeface font;

    public LetterAdapter2(Context context) {

        letters[0] = "A";
        letters[1] = "S";
        letters[2] = "D";
        letters[3] = "F";
        letters[4] = "G";
        letters[5] = "H";
        letters[6] = "J";
        letters[7] = "K";
        letters[8] = "L";

        // Position i shows letters[i] with id textViewId[i]; for example, position 1 shows S and
        // gets letter_text_18.
        textViewId[0] = R.id.letter_text_0;
        textViewId[1] = R.id.letter_text_18;
        textViewId[2] = R.id.letter_text_3;
        textViewId[3] = R.id.letter_text_5;
        textViewId[4] = R.id.letter_text_6;
        textViewId[5] = R.id.letter_text_7;
        textViewId[6] = R.id.letter_text_9;
        textViewId[7] = R.id.letter_text_10;
        textViewId[8] = R.id.letter_text_11;

        letterInf = LayoutInflater.from(context);
        // One typeface instance is created here and applied to every key view.
        font = Typeface.createFromAsset(context.getAssets(), "font/ComingSoon.ttf");
    }

    public int getCount() {
        return letters.length;
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView btn;
        // Reuses the parent's recycled view when given, and otherwise inflates the letter layout
        // without attaching it, leaving the adding to the parent.
        if (convertView == null) {
            btn = (TextView) letterInf.inflate(R.layout.letter, parent, false);
        }
        else {
            btn = (TextView) convertView;
        }
        // All three properties are reapplied on every call, so a recycled view never keeps the
        // letter or id of its earlier position.
        btn.setText(letters[position]);
        btn.setTypeface(font);
        btn.setId(textViewId[position]);
        return btn;
    }
}
