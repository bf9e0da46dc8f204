/*
 * Creates the category product item binding: three ids map to slots 1–3, mapBindings fills a
 * 4-slot array from the root, and the private constructor casts the slots into the parent's order.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/merchant_item_category_product_list.xml. It declares no variables: nothing to bind.
 */
public class MerchantItemCategoryProductListBindingImpl extends MerchantItemCategoryProductListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }

    public MerchantItemCategoryProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MerchantItemCategoryProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, subtitle_view, is the second argument and slot 2, title_view, is the third,
        // matching the parent's alphabetical parameter list.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
