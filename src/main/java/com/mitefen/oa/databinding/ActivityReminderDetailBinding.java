/*
 * Captures the reminder detail layout. mapBindings fills two slots: the root RelativeLayout in
 * slot 0 and the close ImageView, found by R.id.iv_close, in slot 1. With no variables, includes
 * or observed fields, the dirty flag only records whether the one pending rebind has run, and
 * executeBindings just takes and clears it.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitefen.oa.R;

public class ActivityReminderDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
    }
    public final ImageView closeImage;
    private final RelativeLayout rootLayout;
    /**
     * -1 marks everything pending at construction; invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0 so that hasPendingBindings then returns false.
     */
    private long dirtyFlags = -1L;

    public ActivityReminderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.closeImage = ((ImageView) bindings[1]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The root's tag is cleared once the view has been captured in the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every variable id is refused by returning false.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityReminderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_reminder_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReminderDetailBinding(bindingComponent, view);
    }

}
