package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_empty_view.xml; no code reads its views.
 */
public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
    protected LayoutEmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
