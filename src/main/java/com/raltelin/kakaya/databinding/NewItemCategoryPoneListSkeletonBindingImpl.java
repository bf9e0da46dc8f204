/*
 * Builds the skeleton binding without looking up any child view, because no field needs one.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of layout/new_item_category_pone_list_skeleton.xml. It declares no variables: nothing to bind.
 */
public class NewItemCategoryPoneListSkeletonBindingImpl extends NewItemCategoryPoneListSkeletonBinding {
    public NewItemCategoryPoneListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, so only the root is mapped; the resulting array is never read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NewItemCategoryPoneListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clearing the tag before setRootTag leaves the root tagged only with this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
