/*
 * Keeps final references to one topic child item's two images and its title, subtitle, price and
 * tag texts; the constructor forwards the binding arguments to ViewsOnlyBinding and stores each
 * view unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_home_hor_topic_child.xml that the adapters fill.
 */
public abstract class ItemHomeHorTopicChildBinding extends ViewsOnlyBinding {
    public final ImageView firstImage;

    public final TextView priceText;

    public final ImageView secondImage;

    public final TextView subtitleText;

    public final TextView tagText;

    public final TextView titleText;

    /**
     * View parameters follow alphabetical field order, so the two images are first and third and
     * titleText is last.
     */
    protected ItemHomeHorTopicChildBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView firstImage,
            TextView priceText,
            ImageView secondImage,
            TextView subtitleText,
            TextView tagText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.priceText = priceText;
        this.secondImage = secondImage;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
    }
}
