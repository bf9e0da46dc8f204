/*
 * Gives the skeleton placeholder layout a typed binding with no view fields, and passes
 * construction straight to the shared no-op base.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/new_item_category_pone_list_skeleton.xml; no code reads its views.
 */
public abstract class NewItemCategoryPoneListSkeletonBinding extends ViewsOnlyBinding {
    protected NewItemCategoryPoneListSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
