/*
 * Binding for the home head layout with no view fields; it only passes its arguments on to the
 * parent constructor.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/layout_home_head.xml; no code reads its views.
 */
public abstract class LayoutHomeHeadBinding extends ViewsOnlyBinding {
    protected LayoutHomeHeadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
