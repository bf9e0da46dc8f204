/*
 * mapBindings sorts the two id-tagged views into a three-slot array; the private constructor casts
 * them into the parent's fields and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Maps the views of layout/item_help_center_parent.xml. It declares no variables: nothing to bind.
 */
public class ItemHelpCenterParentBindingImpl extends ItemHelpCenterParentBinding {
    /**
     * title_text takes slot 1 and recycler_list takes slot 2; slot 0 is unassigned.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
    }

    public ItemHelpCenterParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHelpCenterParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerList is the first parameter, so bindings[2] comes before bindings[1].
        super(bindingComponent, root, 0,
                (ByRecyclerView) bindings[2],
                (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }
}
