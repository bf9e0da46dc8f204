/*
 * Gives the sticky feed item layout a typed binding with no view fields; every call goes to the
 * no-op base.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/stickyrv_item_main_feeds.xml; no code reads its views.
 */
public abstract class StickyrvItemMainFeedsBinding extends ViewsOnlyBinding {
    protected StickyrvItemMainFeedsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
