/*
 * Holds the image and five text views of one merchant row, so an adapter can fill them directly.
 * The generated subclass supplies the views. The fields are final, so they stay fixed for the
 * binding's life, and every bind call falls to the no-op base.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/normal_merchant_new_item.xml that the adapters fill.
 */
public abstract class NormalMerchantNewItemBinding extends ViewsOnlyBinding {
    public final TextView fifthTextView;

    public final TextView firstTextView;

    public final TextView fourthTextView;

    public final ImageView imageView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    /**
     * Parameters come in alphabetical order, not layout order. The five text views share one type,
     * so swapping two arguments still compiles but fills the wrong fields.
     */
    protected NormalMerchantNewItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView fifthTextView,
            TextView firstTextView,
            TextView fourthTextView,
            ImageView imageView,
            TextView secondTextView,
            TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.fifthTextView = fifthTextView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
