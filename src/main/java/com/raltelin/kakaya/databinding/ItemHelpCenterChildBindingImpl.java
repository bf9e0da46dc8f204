/*
 * mapBindings sorts the three id-tagged views into a four-slot array; the private constructor
 * casts the slots into the parent's fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_help_center_child.xml. It declares no variables: nothing to bind.
 */
public class ItemHelpCenterChildBindingImpl extends ItemHelpCenterChildBinding {
    /**
     * Three ids take slots 1 to 3 and slot 0 is not assigned, hence four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public ItemHelpCenterChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHelpCenterChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table and parameter order agree: slot 1 is content, 2 is icon and 3 is title; only slot
        // 2 is cast to ImageView.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }
}
