/*
 * No view fields are declared here; the protected constructor hands the binding component, root
 * and local field count to ViewsOnlyBinding.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

/**
 * Binding of layout/home_new_style_head_view.xml; no code reads its views.
 */
public abstract class HomeNewStyleHeadViewBinding extends ViewsOnlyBinding {
    protected HomeNewStyleHeadViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
