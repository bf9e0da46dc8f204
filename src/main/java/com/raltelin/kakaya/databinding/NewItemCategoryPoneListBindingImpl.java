/*
 * Finds the category row's views once by id and hands them to the binding base class. The static
 * table gives each id a slot in the array that mapBindings fills, and the private constructor
 * casts each slot to its view type in the parent's parameter order.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Maps the views of layout/new_item_category_pone_list.xml. It declares no variables: nothing to bind.
 */
public class NewItemCategoryPoneListBindingImpl extends NewItemCategoryPoneListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }

    public NewItemCategoryPoneListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four ids above use slots 1 to 4, and slot 0 is not read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewItemCategoryPoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 4 (subtitle_view) becomes the
        // third argument and slot 2 (title_view) the fourth, which matches the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ByRecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // The root's tag is cleared before setRootTag, so the root carries no layout tag and links
        // back to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
