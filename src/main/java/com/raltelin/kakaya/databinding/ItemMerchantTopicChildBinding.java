/*
 * Keeps final references to one topic child item's cover image and title text; the constructor
 * forwards the binding arguments to ViewsOnlyBinding and stores both unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_merchant_topic_child.xml that the adapters fill.
 */
public abstract class ItemMerchantTopicChildBinding extends ViewsOnlyBinding {
    public final ImageView coverImage;

    public final TextView titleText;

    /**
     * coverImage comes before titleText by alphabetical field order.
     */
    protected ItemMerchantTopicChildBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView coverImage,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
