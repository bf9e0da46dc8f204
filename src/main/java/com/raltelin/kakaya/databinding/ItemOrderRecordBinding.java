/*
 * Holds direct references to the twelve views of one order record item, so code that fills the
 * item reads fields instead of searching the view tree. Each field is final and set once by the
 * constructor; whatever the subclass passes, including null, stays for the object's life.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/item_order_record.xml that the adapters fill.
 */
public abstract class ItemOrderRecordBinding extends ViewsOnlyBinding {
    public final ImageView appLogoImage;

    public final TextView appNameText;

    public final TextView checkButton;

    public final TextView downPaymentText;

    public final TextView extraActionView;

    public final TextView orderIdText;

    public final ImageView productImage;

    public final TextView productNameText;

    public final TextView rentText;

    public final TextView reviewHintView;

    public final TextView specText;

    public final TextView statusText;

    /**
     * Parameters after localFieldCount are in alphabetical order of field name, not layout order,
     * and a subclass must match it; with two ImageViews and ten TextViews, a swapped TextView
     * argument still compiles but fills the wrong field.
     */
    protected ItemOrderRecordBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView appLogoImage,
            TextView appNameText,
            TextView checkButton,
            TextView downPaymentText,
            TextView extraActionView,
            TextView orderIdText,
            ImageView productImage,
            TextView productNameText,
            TextView rentText,
            TextView reviewHintView,
            TextView specText,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.appLogoImage = appLogoImage;
        this.appNameText = appNameText;
        this.checkButton = checkButton;
        this.downPaymentText = downPaymentText;
        this.extraActionView = extraActionView;
        this.orderIdText = orderIdText;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.rentText = rentText;
        this.reviewHintView = reviewHintView;
        this.specText = specText;
        this.statusText = statusText;
    }
}
