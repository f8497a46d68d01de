/*
 * Binds the container activity layout, which includes the toolbar layout as a nested
 * LayoutToolbarBinding and exposes a FrameLayout container. The constructor maps three slots
 * (root, included toolbar, container), links the toolbar as a contained binding, then invalidates
 * both. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flags
 * and then pass through to the toolbar. A toolbar change seen at local field 0 sets dirty bit 1
 * here.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ActivityContainerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout container;
    private final LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_toolbar, and its binding lands in slot 1 of the
        // bindings array.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 2);
    }

    public ActivityContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of locally observed fields. Field 0 is the toolbar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is invalid. Bit 1 is set only by onChangeToolbar.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A toolbar change with field id 0 sets bit 1 and returns true to ask for a
                    // rebind. Other field ids are ignored.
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
        // The toolbar is rebound after this binding has cleared its own flags.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityContainerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_container_0".equals(view.getTag())) {
            return new ActivityContainerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
