/*
 * Creates the order record binding: twelve view ids are mapped to slots 1–12 in layout order,
 * mapBindings returns a 13-slot array for the root, and the private constructor casts each slot
 * into the parent's alphabetical argument list.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_order_record.xml. It declares no variables: nothing to bind.
 */
public class ItemOrderRecordBindingImpl extends ItemOrderRecordBinding {
    /**
     * Static and shared by all instances; to add a view, give it the next slot, raise the array
     * size passed to mapBindings, and insert its cast where the parent's constructor expects it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_logo_image, 1);
        sViewsWithIds.put(R.id.app_name_text, 2);
        sViewsWithIds.put(R.id.order_id_text, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.product_name_text, 5);
        sViewsWithIds.put(R.id.spec_text, 6);
        sViewsWithIds.put(R.id.rent_text, 7);
        sViewsWithIds.put(R.id.down_payment_text, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.review_hint_view, 10);
        sViewsWithIds.put(R.id.extra_action_view, 11);
        sViewsWithIds.put(R.id.check_button, 12);
    }

    public ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reshuffled here: checkButton is slot 12 yet the third argument, and
        // statusText is slot 9 yet the last. A slot whose view is not of the cast type throws a
        // ClassCastException when the item is built.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
    }
}
