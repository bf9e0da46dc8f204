/*
 * Binding for the empty view layout with no view fields; it only passes its arguments on to the
 * parent constructor.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/layout_empty_view.xml; no code reads its views.
 */
public abstract class LayoutEmptyViewBinding extends ViewsOnlyBinding {
    protected LayoutEmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
