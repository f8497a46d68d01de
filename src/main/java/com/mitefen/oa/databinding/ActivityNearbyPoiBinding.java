/*
 * Wraps the nearby-POI layout, a LinearLayout root holding an included toolbar layout and four
 * PoiBox views for school, bus, shopping and hospital. The included toolbar has its own binding,
 * held in layoutToolbar. Each lifecycle step of this binding is passed on to it. invalidateAll
 * invalidates it, hasPendingBindings asks it, and executeBindings runs its bindings after clearing
 * this binding's own flags. No variables are bound, so the only work done is for the child toolbar
 * binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.PoiBox;

public class ActivityNearbyPoiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: the root at 0, the included toolbar at 1 and the four PoiBox views
        // at 2 to 5, which matches the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root (slot 0) includes layout_toolbar, whose binding lands in slot 1
        // of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poi_school, 2);
        sViewsWithIds.put(R.id.poi_bus, 3);
        sViewsWithIds.put(R.id.poi_shopping, 4);
        sViewsWithIds.put(R.id.poi_hospital, 5);
    }
    /**
     * Child binding for the included toolbar, whose lifecycle this binding drives.
     */
    public final LayoutToolbarBinding layoutToolbar;
    private final LinearLayout mboundView0;
    public final PoiBox poiBus;
    public final PoiBox poiHospital;
    public final PoiBox poiSchool;
    public final PoiBox poiShopping;
    private long mDirtyFlags = -1;

    public ActivityNearbyPoiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.poiBus = (PoiBox) bindings[3];
        this.poiHospital = (PoiBox) bindings[5];
        this.poiSchool = (PoiBox) bindings[2];
        this.poiShopping = (PoiBox) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh of this binding also refreshes the
        // toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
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
        // Own flags are cleared first, then the toolbar's pending bindings run. This is the only
        // place the child is executed.
        executeBindingsOn(layoutToolbar);
    }

    public static ActivityNearbyPoiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including null, makes bind throw instead of
        // building a binding over the wrong tree.
        if (!"layout/activity_nearby_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyPoiBinding(bindingComponent, view);
    }
}
