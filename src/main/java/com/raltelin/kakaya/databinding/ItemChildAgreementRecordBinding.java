/*
 * Keeps final references to the four text views of one agreement record item; the constructor
 * forwards the binding arguments to ViewsOnlyBinding and stores each view unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of layout/item_child_agreement_record.xml that the adapters fill.
 */
public abstract class ItemChildAgreementRecordBinding extends ViewsOnlyBinding {
    public final TextView textFirst;

    public final TextView textFourth;

    public final TextView textSecond;

    public final TextView textThird;

    /**
     * Alphabetical parameter order puts textFourth second, ahead of textSecond and textThird.
     */
    protected ItemChildAgreementRecordBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textFirst,
            TextView textFourth,
            TextView textSecond,
            TextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
