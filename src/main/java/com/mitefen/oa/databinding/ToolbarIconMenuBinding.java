/*
 * Exposes the icon menu toolbar layout: a root LinearLayout with a Toolbar, title and subtitle
 * text views, and two image views, the menu icon and the more icon. bind checks the root tag and
 * constructs the binding, which casts the mapped views, clears the root tag and schedules a
 * rebind. No variables are bound, so executeBindings only resets the dirty flag.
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

public class ToolbarIconMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order, with the root at 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_toolbar_menu, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
    }
    public final ImageView ivMore;
    public final ImageView ivToolbarMenu;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvSubtitle;
    public final TextView tvToolbarTitle;
    private long mDirtyFlags = -1;

    public ToolbarIconMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMore = (ImageView) bindings[5];
        this.ivToolbarMenu = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvSubtitle = (TextView) bindings[3];
        this.tvToolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks a pending pass that changes no view.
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

    public static ToolbarIconMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag found.
        if (!"layout/toolbar_icon_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarIconMenuBinding(bindingComponent, view);
    }
}
