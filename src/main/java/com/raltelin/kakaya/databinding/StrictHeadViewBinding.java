package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/strict_head_view.xml; no code reads its views.
 */
public abstract class StrictHeadViewBinding extends ViewDataBinding {
    protected StrictHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
