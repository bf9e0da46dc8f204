/*
 * Holds the single ImageView of a picture item as a final field, set once from the subclass's
 * constructor argument.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Views of layout/item_picture.xml that the adapters fill.
 */
public abstract class ItemPictureBinding extends ViewsOnlyBinding {
    public final ImageView image;

    protected ItemPictureBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
