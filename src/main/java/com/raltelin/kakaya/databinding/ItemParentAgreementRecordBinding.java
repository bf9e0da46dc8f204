/*
 * Holds the ten views of one parent agreement record item, including a LinearLayout container and
 * a ByRecyclerView for a nested list, as final fields set once from the subclass's constructor
 * arguments.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of layout/item_parent_agreement_record.xml that the adapters fill.
 */
public abstract class ItemParentAgreementRecordBinding extends ViewsOnlyBinding {
    public final TextView amountText;

    public final TextView dateText;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final LinearLayout listContainer;

    public final TextView noteText;

    /**
     * This class sets no adapter or layout manager on the nested list; it only keeps the
     * reference.
     */
    public final ByRecyclerView recyclerView;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Arguments follow alphabetical field order, and a subclass must keep that order when it casts
     * its view slots.
     */
    protected ItemParentAgreementRecordBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountText,
            TextView dateText,
            ImageView iconLeft,
            ImageView iconRight,
            LinearLayout listContainer,
            TextView noteText,
            ByRecyclerView recyclerView,
            TextView statusText,
            TextView subtitleText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.listContainer = listContainer;
        this.noteText = noteText;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
