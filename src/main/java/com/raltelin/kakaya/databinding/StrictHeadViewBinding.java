/*
 * Gives the strict header layout a typed binding with no view fields; the base supplies all
 * behaviour.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/strict_head_view.xml; no code reads its views.
 */
public abstract class StrictHeadViewBinding extends ViewsOnlyBinding {
    protected StrictHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
