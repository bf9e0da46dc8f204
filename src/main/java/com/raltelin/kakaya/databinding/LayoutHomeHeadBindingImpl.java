/*
 * Creates the home head binding: with no id table and a size of 1, mapBindings has only slot 0,
 * and the returned array is never read. Zero local fields are passed because the layout has no
 * variables.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of layout/layout_home_head.xml. It declares no variables: nothing to bind.
 */
public class LayoutHomeHeadBindingImpl extends LayoutHomeHeadBinding {
    public LayoutHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
