/*
 * Creates the cash topic binding: eighteen view ids map to slots 1–18, mapBindings fills a 19-slot
 * array from the root, and the private constructor casts each slot into the parent's grouped
 * argument order.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/layout_cash_topic.xml. It declares no variables: nothing to bind.
 */
public class LayoutCashTopicBindingImpl extends LayoutCashTopicBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The topic views take slots 1 to 3. Each product entry N then takes five consecutive
        // slots starting at 4 + 5 × (N − 1), in the order layout, item, logo, name, rate.
        sViewsWithIds.put(R.id.topic_image, 1);
        sViewsWithIds.put(R.id.topic_name, 2);
        sViewsWithIds.put(R.id.topic_intro, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.product_item1, 5);
        sViewsWithIds.put(R.id.product_logo1, 6);
        sViewsWithIds.put(R.id.product_name1, 7);
        // For example, entry 2 starts at 4 + 5 = 9, so its rate is slot 9 + 4 = 13. Entry 3's rate
        // is 18, the top slot, which gives the array size 19.
        sViewsWithIds.put(R.id.product_rate1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.product_item2, 10);
        sViewsWithIds.put(R.id.product_logo2, 11);
        sViewsWithIds.put(R.id.product_name2, 12);
        sViewsWithIds.put(R.id.product_rate2, 13);
        sViewsWithIds.put(R.id.layout3, 14);
        sViewsWithIds.put(R.id.product_item3, 15);
        sViewsWithIds.put(R.id.product_logo3, 16);
        sViewsWithIds.put(R.id.product_name3, 17);
        sViewsWithIds.put(R.id.product_rate3, 18);
    }

    public LayoutCashTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LayoutCashTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order regroups the slots by kind: layouts 4, 9, 14, then items 5, 10, 15,
        // and so on up to rates 8, 13, 18. topicIntro, slot 3, comes before topicName, slot 2.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[15],
                (ImageView) bindings[6],
                (ImageView) bindings[11],
                (ImageView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
