/*
 * Gives the petty-cash header layout a typed binding with no view fields; all behaviour is the
 * base's.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/petty_cash_head_view.xml; no code reads its views.
 */
public abstract class PettyCashHeadViewBinding extends ViewsOnlyBinding {
    protected PettyCashHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
