/*
 * Holds the single TextView of a tag item as a final field, set once from the subclass's
 * constructor argument.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of layout/item_tag.xml that the adapters fill.
 */
public abstract class ItemTagBinding extends ViewsOnlyBinding {
    public final TextView tagText;

    protected ItemTagBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }
}
