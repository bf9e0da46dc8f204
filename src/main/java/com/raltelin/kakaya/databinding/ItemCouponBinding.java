/*
 * Keeps final references to one coupon item's image and its title, price and expiry texts; the
 * constructor forwards the binding arguments to ViewsOnlyBinding and stores each view unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_coupon.xml that the adapters fill.
 */
public abstract class ItemCouponBinding extends ViewsOnlyBinding {
    public final ImageView couponImage;

    public final TextView expiryText;

    public final TextView priceText;

    public final TextView titleText;

    /**
     * View parameters follow alphabetical field order: couponImage, expiryText, priceText,
     * titleText.
     */
    protected ItemCouponBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView couponImage,
            TextView expiryText,
            TextView priceText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.couponImage = couponImage;
        this.expiryText = expiryText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
