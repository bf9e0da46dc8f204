/*
 * Creates the product service binding: nine view ids map to slots 1–9 in layout order, mapBindings
 * fills a 10-slot array from the root, and the private constructor casts the slots into the
 * parent's order.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Maps the views of layout/item_product_service.xml. It declares no variables: nothing to bind.
 */
public class ItemProductServiceBindingImpl extends ItemProductServiceBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.sales_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.comment_text, 7);
        sViewsWithIds.put(R.id.detail_text, 8);
        sViewsWithIds.put(R.id.tag_text, 9);
    }

    public ItemProductServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is the top slot, 9 for tag_text, plus one; a new view needs a larger size
        // here and an entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemProductServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commentText is slot 7 but the first argument, and titleText is slot 2 but the last; the
        // view at slot 6 is cast to MaterialRatingBar and must be that class.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (MaterialRatingBar) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
