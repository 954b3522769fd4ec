/*
 * Supplies a Spinner's items from a string array, using one layout for the closed view and another
 * for the drop-down; in the drop-down, the row matching the spinner's current selection is marked
 * activated and gets an end icon.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

public class ReadFilterSpinnerAdapter extends ArrayAdapter<String> {
    private final Spinner spinner;
    public ReadFilterSpinnerAdapter( Context context,String[] strings,Spinner spinner) {
        super(context, R.layout.item_spinner_filter, strings);
        this.spinner = spinner;
        setDropDownViewResource(R.layout.item_spinner_filter_dropdown);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        // Every row is reset rather than only the selected one, because convertView may be a
        // recycled row that was previously marked.
        boolean selectedPos = position == spinner.getSelectedItemPosition();
        v.setActivated(selectedPos);
        if (v instanceof TextView){
            ((TextView)v).setCompoundDrawablesWithIntrinsicBounds(0,0,selectedPos
                    ? R.drawable.icon_home_word_selecter  : 0,0);
        }
        return v;
    }
}
