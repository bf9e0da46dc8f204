/* Stand-in for AndroidPicker's wheel (com.github.gzuliyujiang.wheelview.widget.WheelView): a
   single-choice list whose checked row is the current item. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /** Shows the items (by their toString) and checks the one at position. */
    public void setData(List<?> data, int position) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice,
                new ArrayList<Object>(data)));
        if (!data.isEmpty()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        int position = getCheckedItemPosition();
        return position == INVALID_POSITION ? null : (T) getItemAtPosition(position);
    }
}
