/*
 * Creates the picture item binding: the image id is mapped to slot 1, mapBindings fills a 2-slot
 * array from the root, and slot 1 is cast to ImageView for the parent.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_picture.xml. It declares no variables: nothing to bind.
 */
public class ItemPictureBindingImpl extends ItemPictureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    public ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 and the image's slot 1; only slot 1 is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }
}
