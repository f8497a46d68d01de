/*
 * Keeps the views of the item_poi_box layout, a RelativeLayout root with two TextViews exposed as
 * public fields that callers fill in themselves. The constructor maps the inflated tree into three
 * slots, links the binding to the root and schedules a first pass. No layout variable exists, so
 * setVariable accepts no id and executeBindings only clears the pending flags without writing to a
 * view.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class PoiBoxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slot indexes in the array that mapBindings returns; slot 0 is always the
     * root, so tv_name lands in slot 1 and tv_distance in slot 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_distance, 2);
    }

    public final TextView distanceText;
    public final TextView nameText;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public PoiBoxBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Walks the tree under root and fills an array of three slots, placing each view whose ID
        // appears in viewsWithIds at its mapped index.
        Object[] bindings = mapBindings(component, root, 3, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.distanceText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[1];

        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();

    }

    public static PoiBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PoiBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_poi_box, root, attachToRoot, bindingComponent);
    }

    public static PoiBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_poi_box carries this tag after layout processing; a view from another
        // layout, or one with a null tag, is rejected before its children are cast to the wrong
        // types.
        if (!"layout/item_poi_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiBoxBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; there are no variable bits to keep.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a request that arrives during the
            // pass is either consumed here or left set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
