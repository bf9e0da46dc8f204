/*
 * mapBindings sorts four id-tagged text views into a five-slot array; the private constructor
 * casts them into the parent fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_child_agreement_record.xml. It declares no variables: nothing to bind.
 */
public class ItemChildAgreementRecordBindingImpl extends ItemChildAgreementRecordBinding {
    /**
     * Ids map to slots 1 to 4 in first-to-fourth order; slot 0 is not assigned.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_first, 1);
        sViewsWithIds.put(R.id.text_second, 2);
        sViewsWithIds.put(R.id.text_third, 3);
        sViewsWithIds.put(R.id.text_fourth, 4);
    }

    public ItemChildAgreementRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemChildAgreementRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text_fourth is slot 4 but textFourth is the second parameter, so bindings[4] comes
        // second; all casts are TextView, so a wrong slot would not throw and would only swap the
        // texts.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }
}
