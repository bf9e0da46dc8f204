package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/all_merchant_new_head_view.xml; no code reads its views.
 */
public abstract class AllMerchantNewHeadViewBinding extends ViewDataBinding {
    protected AllMerchantNewHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
