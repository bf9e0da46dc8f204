package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/stickyrv_item_main_feeds.xml; no code reads its views.
 */
public abstract class StickyrvItemMainFeedsBinding extends ViewDataBinding {
    protected StickyrvItemMainFeedsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
