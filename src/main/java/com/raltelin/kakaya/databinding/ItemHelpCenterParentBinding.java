/*
 * Keeps final references to one help center group's title text and its nested ByRecyclerView list;
 * the constructor forwards the binding arguments to ViewsOnlyBinding and stores both unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.TextView;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of layout/item_help_center_parent.xml that the adapters fill.
 */
public abstract class ItemHelpCenterParentBinding extends ViewsOnlyBinding {
    public final ByRecyclerView recyclerList;

    public final TextView titleText;

    /**
     * recyclerList comes first by alphabetical field order.
     */
    protected ItemHelpCenterParentBinding(Object bindingComponent, View root, int localFieldCount,
            ByRecyclerView recyclerList,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
