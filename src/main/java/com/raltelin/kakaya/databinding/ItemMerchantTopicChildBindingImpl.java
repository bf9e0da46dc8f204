/*
 * mapBindings sorts the two id-tagged views into a three-slot array; the private constructor casts
 * them into the parent's fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_merchant_topic_child.xml. It declares no variables: nothing to bind.
 */
public class ItemMerchantTopicChildBindingImpl extends ItemMerchantTopicChildBinding {
    /**
     * cover_image takes slot 1 and title_text takes slot 2; slot 0 is unassigned.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public ItemMerchantTopicChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMerchantTopicChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table and parameter order agree, so slot 1 becomes coverImage and slot 2 becomes
        // titleText.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
