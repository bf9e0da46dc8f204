/*
 * Keeps final references to one emergency-contact entry's two label texts and its name and phone
 * inputs; because they are EditText, the inputs hold what the user types as well as any preset
 * text.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Views of layout/item_create_emergency.xml that the adapters fill.
 */
public abstract class ItemCreateEmergencyBinding extends ViewsOnlyBinding {
    public final TextView labelSecond;

    public final TextView labelThird;

    public final EditText nameInput;

    public final EditText phoneInput;

    /**
     * View parameters follow alphabetical field order, with the labels before the inputs.
     */
    protected ItemCreateEmergencyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelSecond,
            TextView labelThird,
            EditText nameInput,
            EditText phoneInput) {
        super(bindingComponent, root, localFieldCount);
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
