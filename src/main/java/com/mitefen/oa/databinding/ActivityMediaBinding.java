/*
 * Binds the activity_media layout: a LinearLayout root at slot 0 and an included
 * toolbar_icon_with_two_menu at slot 1, with no other mapped views, so sViewsWithIds is null. With
 * no variables of its own, the binding forwards invalidation, pending checks and execution to the
 * nested ToolbarIconWithTwoMenuBinding so the toolbar stays in step.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ActivityMediaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized to the two slots mapBindings fills: the root and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_icon_with_two_menu"},
            new int[] {1},
            new int[] {R.layout.toolbar_icon_with_two_menu});
    }
    private final LinearLayout mboundView0;
    public final ToolbarIconWithTwoMenuBinding toolbarIconWithTwoMenu;
    private long mDirtyFlags = -1;

    public ActivityMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarIconWithTwoMenu = (ToolbarIconWithTwoMenuBinding) bindings[1];
        // Makes this binding the include's container, so rebinding it goes through here.
        setContainedBinding(this.toolbarIconWithTwoMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbarIconWithTwoMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar still has dirty flags; a dirty toolbar
        // alone returns true.
        if (toolbarIconWithTwoMenu.hasPendingBindings()) {
            return true;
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
        // The toolbar's bindings run only after this binding's flag has been cleared.
        executeBindingsOn(toolbarIconWithTwoMenu);
    }

    public static ActivityMediaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checked against the literal first, so a view with no tag throws RuntimeException, not
        // NullPointerException.
        if (!"layout/activity_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMediaBinding(bindingComponent, view);
    }
}
