/*
 * The public constructor has mapBindings sort the four id-tagged views into a five-slot array; the
 * private constructor casts the slots to the ItemCashProBinding fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_cash_pro.xml. It declares no variables: nothing to bind.
 */
public class ItemCashProBindingImpl extends ItemCashProBinding {
    /**
     * Four ids take slots 1 to 4 and slot 0 is left unassigned, so five slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
    }

    public ItemCashProBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCashProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // amount_text is slot 4, so bindings[4] goes first as amountText; casting slot 1, an
        // ImageView, to TextView would throw ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
