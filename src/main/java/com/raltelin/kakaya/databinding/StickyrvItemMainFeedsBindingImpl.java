/*
 * Builds the sticky feed item binding from an inflated root, without finding any child view.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of layout/stickyrv_item_main_feeds.xml. It declares no variables: nothing to bind.
 */
public class StickyrvItemMainFeedsBindingImpl extends StickyrvItemMainFeedsBinding {
    public StickyrvItemMainFeedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: only the root counts, and the returned array is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StickyrvItemMainFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout has no observable values to watch.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
