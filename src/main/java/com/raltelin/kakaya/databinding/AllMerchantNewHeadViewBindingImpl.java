/*
 * The public constructor gathers views with mapBindings and delegates to the private one, which
 * passes zero local fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of layout/all_merchant_new_head_view.xml. It declares no variables: nothing to bind.
 */
public class AllMerchantNewHeadViewBindingImpl extends AllMerchantNewHeadViewBinding {
    public AllMerchantNewHeadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AllMerchantNewHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The tag is cleared after mapBindings has read it; setRootTag then attaches this binding
        // to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
