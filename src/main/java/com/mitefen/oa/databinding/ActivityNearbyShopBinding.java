/*
 * Wraps the nearby-shop layout, a LinearLayout root with a toolbar and three menu icons, and
 * exposes those views as typed fields. No variables or includes are involved. The constructor maps
 * the views once, clears the root's layout tag and calls invalidateAll, which sets a single dirty
 * bit and requests a rebind. executeBindings does nothing but clear that bit. bind checks the
 * layout tag before building a binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ActivityNearbyShopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids mapped to slots 1 to 4, with slot 0 reserved for the root. That is why
        // mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_menu1, 2);
        sViewsWithIds.put(R.id.iv_toolbar_menu2, 3);
        sViewsWithIds.put(R.id.iv_toolbar_menu3, 4);
    }
    public final ImageView ivToolbarMenu1;
    public final ImageView ivToolbarMenu2;
    public final ImageView ivToolbarMenu3;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    /**
     * All bits set until the constructor's invalidateAll resets the value to 0x1; nonzero means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityNearbyShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivToolbarMenu1 = (ImageView) bindings[2];
        this.ivToolbarMenu2 = (ImageView) bindings[3];
        this.ivToolbarMenu3 = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock wherever they are read or written.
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

    public static ActivityNearbyShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws before any mapping is tried.
        if (!"layout/activity_nearby_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyShopBinding(bindingComponent, view);
    }
}
