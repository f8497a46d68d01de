/*
 * Wraps the item_date_selector layout, a FrameLayout holding one TextView exposed as tvMonth. The
 * constructor finds that TextView through its single ID entry, attaches the binding to the root
 * and schedules a first pass. With no variables, that pass only resets the dirty flag. Create it
 * with inflate, or attach it to an existing view with bind, which rejects views that lack the
 * expected layout tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class DateSelectorItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
    }
    private final FrameLayout mboundView0;
    public final TextView tvMonth;
    private long mDirtyFlags = -1;

    public DateSelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root FrameLayout and index 1 for the view registered under
        // tv_month.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag, which held the layout marker string that bind checks.
        this.mboundView0.setTag(null);
        this.tvMonth = (TextView) bindings[1];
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

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll until the next pass.
     */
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

    public static DateSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_date_selector, root, attachToRoot);
    }

    public static DateSelectorItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_date_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateSelectorItemBinding(bindingComponent, view);
    }
}
