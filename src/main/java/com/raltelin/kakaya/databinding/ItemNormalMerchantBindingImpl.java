/*
 * Builds the binding for one merchant item view: the static table maps six view ids to array slots
 * 1–6, mapBindings fills an array from the root, and the private constructor casts each slot and
 * passes the views in the order the parent's constructor expects.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_normal_merchant.xml. It declares no variables: nothing to bind.
 */
public class ItemNormalMerchantBindingImpl extends ItemNormalMerchantBinding {
    /**
     * Id-to-slot table shared by every instance; slot numbers follow the layout's order, not the
     * parent's argument order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.info_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.tag_text, 5);
        sViewsWithIds.put(R.id.status_text, 6);
    }

    public ItemNormalMerchantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 is the highest slot, 6, plus one; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNormalMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }
}
