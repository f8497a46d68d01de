/*
 * Wraps a layout holding a single RecyclerView inside a LinearLayout root. The constructor maps
 * both views into a two-slot array, stores them, clears the root's marker tag and requests a
 * binding pass. That pass only zeroes the dirty flags. inflate creates a detached hierarchy and
 * routes it through bind, which verifies the tag before building the binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ViewFilterListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView takes slot 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public ViewFilterListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing this tag also means a second bind on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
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
     * No variables exist, so false is returned for any id.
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
     * Resets the flags. hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The hierarchy is inflated with no parent and is not attached, so the caller adds the
     * returned root to a container. The binding uses DataBindingUtil's default component.
     */
    public static ViewFilterListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_filter_list, null, false), DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view's tag is exactly "layout/view_filter_list_0".
     */
    public static ViewFilterListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_filter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFilterListBinding(bindingComponent, view);
    }
}
