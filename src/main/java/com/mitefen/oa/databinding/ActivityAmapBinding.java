/*
 * Turns the inflated map screen into typed fields. The constructor asks mapBindings to walk the
 * view tree and fill a six-slot array. Slot 0 is the root RelativeLayout, and slots 1–5 are the
 * views whose IDs are listed in sViewsWithIds. The layout has no variables or observed fields, so
 * the dirty flag only records whether a rebind is still pending. invalidateAll sets that flag and
 * executeBindings clears it.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.mitefen.oa.R;

public class ActivityAmapBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; for example the MapView
     * with R.id.map lands in slot 5 and is cast as such in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_map_bottom_layout, 1);
        sViewsWithIds.put(R.id.ll_map_bus, 2);
        sViewsWithIds.put(R.id.ll_map_drive, 3);
        sViewsWithIds.put(R.id.ll_map_walk, 4);
        sViewsWithIds.put(R.id.map, 5);
    }
    public final LinearLayout mapBottomLayout;
    public final LinearLayout mapBusLayout;
    public final LinearLayout mapDriveLayout;
    public final LinearLayout mapWalkLayout;
    public final MapView map;
    private final RelativeLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work until its first
     * executeBindings; after that only bit 0x1, set by invalidateAll, is used.
     */
    private long dirtyFlags = -1L;

    public ActivityAmapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.mapBottomLayout = ((LinearLayout) bindings[1]);
        this.mapBusLayout = ((LinearLayout) bindings[2]);
        this.mapDriveLayout = ((LinearLayout) bindings[3]);
        this.mapWalkLayout = ((LinearLayout) bindings[4]);
        this.map = ((MapView) bindings[5]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityAmapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_amap_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAmapBinding(bindingComponent, view);
    }

}
