/*
 * Adds no view fields; the protected constructor only passes the binding component, root view and
 * local field count on to ViewsOnlyBinding.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/all_merchant_new_head_view.xml; no code reads its views.
 */
public abstract class AllMerchantNewHeadViewBinding extends ViewsOnlyBinding {
    protected AllMerchantNewHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
