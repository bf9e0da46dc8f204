/*
 * Keeps final references to four text views and a check box of one address item; the constructor
 * forwards the binding arguments to ViewsOnlyBinding and stores each view unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views of layout/item_addres.xml that the adapters fill.
 */
public abstract class ItemAddresBinding extends ViewsOnlyBinding {
    public final TextView fifthTextView;

    public final TextView firstTextView;

    public final TextView fourthTextView;

    public final TextView secondTextView;

    public final CheckBox selectCheckBox;

    /**
     * There is no thirdTextView; view parameters follow alphabetical field order, so
     * selectCheckBox comes last.
     */
    protected ItemAddresBinding(Object bindingComponent, View root, int localFieldCount,
            TextView fifthTextView,
            TextView firstTextView,
            TextView fourthTextView,
            TextView secondTextView,
            CheckBox selectCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.fifthTextView = fifthTextView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.secondTextView = secondTextView;
        this.selectCheckBox = selectCheckBox;
    }
}
