/*
 * Gives typed access to a date picker-style layout: left and right image buttons, a year text view
 * and a RecyclerView for months. The constructor collects these four views plus the root into a
 * five-slot array and casts each to its field. The dirty flags only track whether the single no-op
 * binding pass has run. inflate builds a detached view hierarchy and hands it to bind, which
 * checks the layout tag before constructing the binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ViewDateSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the IDs: 1 left button, 2 year text, 3 right button, 4 month
        // grid. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_btn, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.iv_right_btn, 3);
        sViewsWithIds.put(R.id.month_grid_view, 4);
    }
    public final ImageView ivLeftBtn;
    public final ImageView ivRightBtn;
    private final LinearLayout mboundView0;
    public final RecyclerView monthGridView;
    public final TextView tvYear;
    /**
     * -1 means every flag is set, so the binding reports pending work right away.
     */
    private long mDirtyFlags = -1;

    public ViewDateSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 5 is the highest slot, 4, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivLeftBtn = (ImageView) bindings[1];
        this.ivRightBtn = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag so it cannot be matched again by bind. The binding is attached to
        // the root through setRootTag on the next line.
        this.mboundView0.setTag(null);
        this.monthGridView = (RecyclerView) bindings[4];
        this.tvYear = (TextView) bindings[2];
        setRootTag(root);
        // Requests the first binding pass after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * No variables are declared, so nothing is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching any view, since no expressions are bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * to a container itself. The default DataBindingComponent from DataBindingUtil is used.
     */
    public static ViewDateSelectBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_date_select, null, false), DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the tag equals "layout/view_date_select_0". A view whose
     * tag was already cleared by an earlier binding also fails.
     */
    public static ViewDateSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_date_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDateSelectBinding(bindingComponent, view);
    }
}
