/*
 * Binds the dialog_alert layout, which exposes nothing but its root LinearLayout and has no
 * variables. The constructor maps a one-slot array holding only the root, records the binding on
 * it and marks itself dirty. executeBindings then just resets that flag because there is nothing
 * to bind. Instances are made only through bind, which requires the layout's marker tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DialogAlertBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is registered by ID, so mapBindings fills only slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public DialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException whose message shows the actual tag when the view does not carry
     * the dialog_alert marker.
     */
    public static DialogAlertBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlertBinding(bindingComponent, view);
    }
}
