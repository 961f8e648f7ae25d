/*
 * Shows the ten letters of the top keyboard row, Q through P, as TextView keys in an
 * adapter-backed view, each carrying its own fixed resource id. The constructor fills two parallel
 * arrays, where index i holds both a letter and the id for that letter's view. It also keeps an
 * inflater from the caller's context and loads one typeface from assets. getView then reuses or
 * inflates a view and applies the letter, font and id for the requested position.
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

public class LetterAdapter extends BaseAdapter {
    /**
     * Parallel to textViewId: both arrays describe the same key at each index, so they must stay
     * the same length, and getCount reads only this one.
     */
    private String[] letters = new String[10];
    private int[] textViewId = new int[10];
    private LayoutInflater letterInf;
    private Typeface font;

    public LetterAdapter(Context context) {

        letters[0] = "Q";
        letters[1] = "W";
        letters[2] = "E";
        letters[3] = "R";
        letters[4] = "T";
        letters[5] = "Y";
        letters[6] = "U";
        letters[7] = "I";
        letters[8] = "O";
        letters[9] = "P";

        // Each id goes onto the view at the same index; for example, position 0 shows Q and gets
        // letter_text_16, so a letter and its id are changed together.
        textViewId[0] = R.id.letter_text_16;
        textViewId[1] = R.id.letter_text_22;
        textViewId[2] = R.id.letter_text_4;
        textViewId[3] = R.id.letter_text_17;
        textViewId[4] = R.id.letter_text_19;
        textViewId[5] = R.id.letter_text_24;
        textViewId[6] = R.id.letter_text_20;
        textViewId[7] = R.id.letter_text_8;
        textViewId[8] = R.id.letter_text_14;
        textViewId[9] = R.id.letter_text_15;

        letterInf = LayoutInflater.from(context);
        // Loaded once here and shared by every view this adapter returns, rather than once per
        // getView call.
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
        // A recycled view is reused when the parent offers one; otherwise a new one is inflated
        // with attachToRoot false, because the parent adds the returned view itself.
        if (convertView == null) {
            btn = (TextView) letterInf.inflate(R.layout.letter, parent, false);
        }
        else {
            btn = (TextView) convertView;
        }
        // Text, font and id are set on every call, recycled views included, since a reused view
        // still holds the values of the position it last showed.
        btn.setText(letters[position]);
        btn.setTypeface(font);
        btn.setId(textViewId[position]);
        return btn;
    }
}
