/*
 * Creates the relation text binding: text_view is mapped to slot 1, mapBindings fills a 2-slot
 * array from the root, and slot 1 is cast to TextView for the parent.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_relation_text.xml. It declares no variables: nothing to bind.
 */
public class ItemRelationTextBindingImpl extends ItemRelationTextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public ItemRelationTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRelationTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        // Runs only after super has received every view: it clears the root's own tag and then
        // passes the root to setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
