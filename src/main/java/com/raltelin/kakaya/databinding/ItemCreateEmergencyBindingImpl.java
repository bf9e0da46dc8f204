/*
 * mapBindings sorts the four id-tagged views into a five-slot array via the static table; the
 * private constructor casts them into the ItemCreateEmergencyBinding fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_create_emergency.xml. It declares no variables: nothing to bind.
 */
public class ItemCreateEmergencyBindingImpl extends ItemCreateEmergencyBinding {
    /**
     * Four ids take slots 1 to 4 and slot 0 stays unassigned, so five slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_second, 1);
        sViewsWithIds.put(R.id.label_third, 2);
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
    }

    public ItemCreateEmergencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCreateEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table order matches parameter order here, so slots 1 to 4 map straight to labelSecond,
        // labelThird, nameInput and phoneInput.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }
}
