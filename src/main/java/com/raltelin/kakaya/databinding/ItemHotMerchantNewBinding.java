/*
 * Keeps final references to one merchant item's logo image and its name, info, price, tag and
 * status texts; the constructor forwards the binding arguments to ViewsOnlyBinding and stores each
 * view unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_hot_merchant_new.xml that the adapters fill.
 */
public abstract class ItemHotMerchantNewBinding extends ViewsOnlyBinding {
    public final TextView infoText;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView tagText;

    /**
     * View parameters follow alphabetical field order, with infoText first and tagText last.
     */
    protected ItemHotMerchantNewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView infoText,
            ImageView logoImage,
            TextView nameText,
            TextView priceText,
            TextView statusText,
            TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.tagText = tagText;
    }
}
