/*
 * Keeps final references to one cash item's icon image and its title, subtitle and amount texts;
 * the constructor forwards the binding arguments to ViewsOnlyBinding and stores each view
 * unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_cash_pro.xml that the adapters fill.
 */
public abstract class ItemCashProBinding extends ViewsOnlyBinding {
    public final TextView amountText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * View parameters follow alphabetical field order, with amountText first.
     */
    protected ItemCashProBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountText,
            ImageView iconImage,
            TextView subtitleText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
