/*
 * Holds the single TextView of a relation text item as a final field, set once from the subclass's
 * constructor argument.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of layout/item_relation_text.xml that the adapters fill.
 */
public abstract class ItemRelationTextBinding extends ViewsOnlyBinding {
    public final TextView textView;

    protected ItemRelationTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
