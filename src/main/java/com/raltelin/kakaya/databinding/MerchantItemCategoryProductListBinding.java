/*
 * Holds the image, title and subtitle views of one merchant category product item as final fields,
 * set once from the subclass's constructor.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/merchant_item_category_product_list.xml that the adapters fill.
 */
public abstract class MerchantItemCategoryProductListBinding extends ViewsOnlyBinding {
    public final ImageView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Arguments are alphabetical, so subtitleView comes before titleView even though the title is
     * mapped first.
     */
    protected MerchantItemCategoryProductListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            TextView subtitleView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
