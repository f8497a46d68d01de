/*
 * Holds the map route icon layout, a root FrameLayout with one ImageView. inflate builds the
 * layout detached from any parent and hands it to bind, which checks the root tag. The constructor
 * casts both views, attaches the binding to the root and schedules a single pass. Because no
 * variables are bound, that pass only clears the dirty flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mitefen.oa.R;

public class MapRouteIconBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is the only child kept, at slot 1 of the mapped array; the root is slot 0.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    public final ImageView ivIcon;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public MapRouteIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 is the root plus the single icon id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag stores the binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices, since no expression depends on any variable.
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
        // No variables are declared, so all ids return false.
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

    public static MapRouteIconBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent and no layout params from one, so the caller must place
        // it.
        return bind(inflater.inflate(R.layout.map_route_icon, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static MapRouteIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/map_route_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapRouteIconBinding(bindingComponent, view);
    }
}
