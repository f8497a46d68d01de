/*
 * Binds the shop map screen: a root LinearLayout at slot 0, a toolbar include at slot 1 and the
 * map view found by id at slot 2. There are no variables, so the binding's state is just its dirty
 * flags. Bit 0x1 is raised when the toolbar reports field 0, and 0x2 is set by invalidateAll.
 * executeBindings clears the flags and forwards to the toolbar, which is also the only child that
 * invalidateAll and hasPendingBindings visit.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.mitefen.oa.R;

public class ActivityShopMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final MapView mapView;
    private final LinearLayout mboundView0;
    public final ToolbarTextMenuBinding toolbar;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_text_menu"}, new int[]{1}, new int[]{R.layout.toolbar_text_menu});

        sViewsWithIds = new SparseIntArray();
        // The view with id map lands in slot 2 and is cast to MapView for the mapView field.
        sViewsWithIds.put(R.id.map, 2);
    }

    public ActivityShopMapBinding(final DataBindingComponent bindingComponent, final View root) {
        // One local field id is reserved, matching the toolbar case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityShopMapBinding.sIncludes, ActivityShopMapBinding.sViewsWithIds);
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.toolbar = (ToolbarTextMenuBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Must follow the toolbar assignment, because invalidateAll calls toolbar.invalidateAll.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only one field bit (0x1), the full-rebind bit here is 0x2.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarTextMenuBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(final ToolbarTextMenuBinding toolbar, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings then depends only on the toolbar.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityShopMapBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_shop_map_0". Any other tag throws before
        // the constructor runs.
        if (!"layout/activity_shop_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopMapBinding(bindingComponent, view);
    }
}
