/*
 * Keeps final references to one help center child item's content text, icon image and title text;
 * the constructor forwards the binding arguments to ViewsOnlyBinding and stores each view
 * unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_help_center_child.xml that the adapters fill.
 */
public abstract class ItemHelpCenterChildBinding extends ViewsOnlyBinding {
    public final TextView contentText;

    public final ImageView iconImage;

    public final TextView titleText;

    /**
     * View parameters follow alphabetical field order.
     */
    protected ItemHelpCenterChildBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contentText,
            ImageView iconImage,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
