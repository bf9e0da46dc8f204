/*
 * Builds the petty-cash header binding. It maps only the root and keeps no child views.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of layout/petty_cash_head_view.xml. It declares no variables: nothing to bind.
 */
public class PettyCashHeadViewBindingImpl extends PettyCashHeadViewBinding {
    public PettyCashHeadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, because no child view is looked up; the array is not read
        // afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Replacing the root's tag with this binding lets the root be mapped back to its binding.
     */
    private PettyCashHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
