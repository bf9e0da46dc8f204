/*
 * Gives every variable-free binding the same answers: nothing pending, no variables accepted, no
 * watched fields and an empty bind pass. The data binding refresh cycle therefore always finds
 * nothing to do.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's bindings: their layouts declare no variables, so they only hold views and
 * there is never anything to bind.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {

    protected ViewsOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is known, so a generic setVariable call
        // changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (subclasses pass 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
