package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_tag.xml that the adapters fill.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
    public final TextView tagText;

    protected ItemTagBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }
}
