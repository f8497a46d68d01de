/*
 * Binds the shop check screen: it maps five slots, with the root container at 0, a FrameLayout at
 * 1, the toolbar include at 2, the no-data include at 3 and the list at 4. It has no variables, so
 * all of its work is forwarding to the two includes. Their changes arrive through onFieldChange as
 * local ids 0 (noData, bit 0x1) and 1 (toolbar, bit 0x2), and invalidateAll sets 0x4.
 * executeBindings clears the flags and binds the toolbar, then noData.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.AnimatedRecyclerView;

public class ActivityShopCheckBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final ViewNoDataBinding noData;
    public final LayoutToolbarBinding toolbar;
    public final AnimatedRecyclerView list;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;

    static {
        // The FrameLayout in slot 1 holds the no-data include at slot 3, and the root holds the
        // toolbar include at slot 2.
        sIncludes.setIncludes(1, new String[]{"view_no_data"}, new int[]{3}, new int[]{R.layout.view_no_data});
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
    }

    public ActivityShopCheckBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves two local field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityShopCheckBinding.sIncludes, ActivityShopCheckBinding.sViewsWithIds);
        this.noData = (ViewNoDataBinding) bindings[3];
        this.setContainedBinding(this.noData);
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        this.setContainedBinding(this.toolbar);
        this.list = (AnimatedRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        // Runs after every field is set, because it dereferences toolbar and noData.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.noData.invalidateAll();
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
        if (this.noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout has no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeNoData((ViewNoDataBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeNoData(final ViewNoDataBinding noData, final int n) {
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

    private boolean onChangeToolbar(final LayoutToolbarBinding toolbar, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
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
        // Zeroing the flags under the lock lets hasPendingBindings return false once both includes
        // are also bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.noData);
    }

    /**
     * Accepts only a root tagged "layout/activity_shop_check_0" and throws for any other tag.
     */
    public static ActivityShopCheckBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_shop_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopCheckBinding(bindingComponent, view);
    }
}
