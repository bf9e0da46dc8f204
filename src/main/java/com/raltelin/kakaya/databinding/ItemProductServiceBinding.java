/*
 * Holds the nine views of one product or service item, among them a MaterialRatingBar, as final
 * fields set once from the subclass's constructor, so item code reads them without searching the
 * tree.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Views of layout/item_product_service.xml that the adapters fill.
 */
public abstract class ItemProductServiceBinding extends ViewsOnlyBinding {
    public final TextView commentText;

    public final TextView detailText;

    public final ImageView imageView;

    public final TextView priceText;

    /**
     * Typed as the library's MaterialRatingBar, so the layout's view must be that class for the
     * subclass's cast to pass.
     */
    public final MaterialRatingBar ratingBar;

    public final TextView salesText;

    public final TextView subtitleText;

    public final TextView tagText;

    public final TextView titleText;

    /**
     * Arguments come in alphabetical field order, with commentText first and titleText last.
     */
    protected ItemProductServiceBinding(Object bindingComponent, View root, int localFieldCount,
            TextView commentText,
            TextView detailText,
            ImageView imageView,
            TextView priceText,
            MaterialRatingBar ratingBar,
            TextView salesText,
            TextView subtitleText,
            TextView tagText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.detailText = detailText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.salesText = salesText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
    }
}
