/*
 * Creates the parent agreement record binding: ten view ids map to slots 1–10, mapBindings fills
 * an 11-slot array from the root, and each slot is cast into the parent's argument order.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Maps the views of layout/item_parent_agreement_record.xml. It declares no variables: nothing to bind.
 */
public class ItemParentAgreementRecordBindingImpl extends ItemParentAgreementRecordBinding {
    /**
     * Slot numbers follow the layout's own order: subtitle_text comes first at 1 and recycler_view
     * last at 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.icon_left, 2);
        sViewsWithIds.put(R.id.icon_right, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.amount_text, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.note_text, 8);
        sViewsWithIds.put(R.id.list_container, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public ItemParentAgreementRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemParentAgreementRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants amountText first, so slot 6 leads and slot 1, subtitle_text, is the
        // ninth argument. The ByRecyclerView cast needs that exact class in the layout, or
        // construction throws.
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[9],
                (TextView) bindings[8],
                (ByRecyclerView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }
}
