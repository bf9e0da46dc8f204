/*
 * Finds the merchant row's views by id and passes them to the typed binding. The static table
 * assigns each id an array slot, mapBindings fills those slots from the inflated root, and the
 * private constructor reorders them into the parent's alphabetical parameters.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/normal_merchant_new_item.xml. It declares no variables: nothing to bind.
 */
public class NormalMerchantNewItemBindingImpl extends NormalMerchantNewItemBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slots 1 to 6
     * run from the image to the fifth text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.first_text_view, 2);
        sViewsWithIds.put(R.id.second_text_view, 3);
        sViewsWithIds.put(R.id.third_text_view, 4);
        sViewsWithIds.put(R.id.fourth_text_view, 5);
        sViewsWithIds.put(R.id.fifth_text_view, 6);
    }

    public NormalMerchantNewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slots 1 to 6 hold the six mapped ids, and slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NormalMerchantNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 (fifth_text_view) goes first, slot 2 (first_text_view) second and
        // slot 1 (image_view) fourth, matching the parent's parameter order.
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // The root tag is cleared and then set to this binding, so later lookups on the root find
        // this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
