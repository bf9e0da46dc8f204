/*
 * Keeps final references to one item's two image views and five text views, so adapter code
 * reaches them directly; the constructor forwards the first three arguments to ViewsOnlyBinding
 * and stores each view unchanged, fixing them for the binding's lifetime.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout/hot_merchant_new_item.xml that the adapters fill.
 */
public abstract class HotMerchantNewItemBinding extends ViewsOnlyBinding {
    public final TextView fifthTextView;

    public final ImageView firstImageView;

    public final TextView firstTextView;

    public final TextView fourthTextView;

    public final ImageView secondImageView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    /**
     * View parameters come in alphabetical order of field name, not in layout order;
     * HotMerchantNewItemBindingImpl casts its array slots to match.
     */
    protected HotMerchantNewItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView fifthTextView,
            ImageView firstImageView,
            TextView firstTextView,
            TextView fourthTextView,
            ImageView secondImageView,
            TextView secondTextView,
            TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.fifthTextView = fifthTextView;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
