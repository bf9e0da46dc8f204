/*
 * Declares no view fields; its protected constructor forwards all three arguments to
 * ViewsOnlyBinding unchanged.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/home_new_head_view.xml; no code reads its views.
 */
public abstract class HomeNewHeadViewBinding extends ViewsOnlyBinding {
    protected HomeNewHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
