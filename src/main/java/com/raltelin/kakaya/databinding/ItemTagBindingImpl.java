/*
 * Creates the tag item binding: tag_text is mapped to slot 1, mapBindings fills a 2-slot array
 * from the root, and slot 1 is cast to TextView for the parent.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_tag.xml. It declares no variables: nothing to bind.
 */
public class ItemTagBindingImpl extends ItemTagBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tag_text, 1);
    }

    public ItemTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout declares no variables and nothing is observed or
        // bound later.
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }
}
