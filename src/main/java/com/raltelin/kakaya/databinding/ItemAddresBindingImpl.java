/*
 * mapBindings places the five id-tagged views into a six-slot array by the static table, and the
 * private constructor casts each slot into its ItemAddresBinding field before retagging the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_addres.xml. It declares no variables: nothing to bind.
 */
public class ItemAddresBindingImpl extends ItemAddresBinding {
    /**
     * Slots run 1 to 5 and slot 0 is never assigned, hence the 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_text_view, 1);
        sViewsWithIds.put(R.id.second_text_view, 2);
        sViewsWithIds.put(R.id.fourth_text_view, 3);
        sViewsWithIds.put(R.id.fifth_text_view, 4);
        sViewsWithIds.put(R.id.select_check_box, 5);
    }

    public ItemAddresBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAddresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fifth_text_view sits in slot 4, so bindings[4] becomes fifthTextView, the first view
        // argument; the table and these casts must change together.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (CheckBox) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }
}
