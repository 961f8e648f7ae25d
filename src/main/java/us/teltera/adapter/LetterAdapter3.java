/*
 * Shows the seven letters of the bottom keyboard row, Z through M, as TextView keys, each with a
 * fixed resource id. Parallel arrays hold each letter and its id at the same index. The
 * constructor fills both arrays and loads the typeface once. getView recycles or inflates a view
 * and applies the letter, font and id for the position.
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

public class LetterAdapter3 extends BaseAdapter {
    /**
     * Parallel to textViewId and the same length of seven; getCount reads this array's length.
     */
    private String[] letters = new String[7];
    private int[] textViewId = new int[7];
    private LayoutInflater letterInf;
    private Typeface font;

    public LetterAdapter3(Context context) {

        letters[0] = "Z";
        letters[1] = "X";
        letters[2] = "C";
        letters[3] = "V";
        letters[4] = "B";
        letters[5] = "N";
        letters[6] = "M";

        // Index pairs letter and id; for example, position 6 shows M and gets letter_text_12.
        textViewId[0] = R.id.letter_text_25;
        textViewId[1] = R.id.letter_text_23;
        textViewId[2] = R.id.letter_text_2;
        textViewId[3] = R.id.letter_text_21;
        textViewId[4] = R.id.letter_text_1;
        textViewId[5] = R.id.letter_text_13;
        textViewId[6] = R.id.letter_text_12;

        letterInf = LayoutInflater.from(context);
        // Shared by all views this adapter returns.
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
        // Inflates only when the parent has no view to recycle, leaving attachment to the parent.
        if (convertView == null) {
            btn = (TextView) letterInf.inflate(R.layout.letter, parent, false);
        }
        else {
            btn = (TextView) convertView;
        }
        // Set on every call so a recycled view drops its previous letter and id.
        btn.setText(letters[position]);
        btn.setTypeface(font);
        btn.setId(textViewId[position]);
        return btn;
    }
}
