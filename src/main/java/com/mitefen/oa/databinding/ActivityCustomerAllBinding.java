/*
 * Binds the all-customers layout, whose only content beyond the root LinearLayout is an included
 * ToolbarIconWithTwoMenuBinding. The constructor maps the two slots, links the toolbar as a
 * contained binding and invalidates both. The dirty flags are shared: invalidateAll and
 * hasPendingBindings also reach into the toolbar, executeBindings rebinds it, and a toolbar change
 * at local field 0 sets bit 1 here.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ActivityCustomerAllBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    public final ToolbarIconWithTwoMenuBinding toolbar;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // The root in slot 0 includes toolbar_icon_with_two_menu, and its binding is placed in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_icon_with_two_menu"}, new int[]{1}, new int[]{R.layout.toolbar_icon_with_two_menu});
        // No views are looked up by id, so the bindings array holds only the root and the included
        // toolbar.
        viewsWithIds = null;
    }

    public ActivityCustomerAllBinding(DataBindingComponent bindingComponent, View root) {
        // One locally observed field, index 0, which is the toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.toolbar = (ToolbarIconWithTwoMenuBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit, kept apart from bit 1, which toolbar changes set.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the toolbar, so pending toolbar work is reported even when these flags
        // are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarIconWithTwoMenuBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarIconWithTwoMenuBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only field id 0 from the toolbar marks this binding dirty and asks for a rebind.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the local flags before rebinding the nested toolbar.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityCustomerAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not this layout's string, null
        // included.
        if ("layout/activity_customer_all_0".equals(view.getTag())) {
            return new ActivityCustomerAllBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
