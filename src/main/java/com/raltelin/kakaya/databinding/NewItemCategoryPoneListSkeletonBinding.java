package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/new_item_category_pone_list_skeleton.xml; no code reads its views.
 */
public abstract class NewItemCategoryPoneListSkeletonBinding extends ViewDataBinding {
    protected NewItemCategoryPoneListSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
