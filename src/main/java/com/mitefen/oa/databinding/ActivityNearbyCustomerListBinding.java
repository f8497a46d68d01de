/*
 * Wraps the nearby-customer-list layout, whose root is a LinearLayout, and exposes its toolbar,
 * title text and arrow image as typed fields. It binds no variables. The constructor walks the
 * view tree once and fills the fields. It then calls invalidateAll, which marks the binding dirty
 * and requests a rebind, and executeBindings only clears that dirty state again. bind is the entry
 * point for an existing view and rejects any view whose tag differs from this layout's tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ActivityNearbyCustomerListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    public final ImageView ivArrow;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * Starts with every bit set, and invalidateAll in the constructor resets it to 0x1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityNearbyCustomerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are only touched under this object's lock, here and in
        // hasPendingBindings and executeBindings, so a rebind request and a rebind never see a
        // half-updated value.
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
        // Nothing is bound by expression, so running the bindings only marks them as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityNearbyCustomerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares the tag with the constant first, so a view with a null tag fails the check
        // instead of throwing a NullPointerException there.
        if (!"layout/activity_nearby_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyCustomerListBinding(bindingComponent, view);
    }
}
