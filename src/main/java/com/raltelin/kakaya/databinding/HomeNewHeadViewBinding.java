package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/home_new_head_view.xml; no code reads its views.
 */
public abstract class HomeNewHeadViewBinding extends ViewDataBinding {
    protected HomeNewHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
