/*
 * Exposes the region popup layout: a root LinearLayout containing a region change row with a city
 * name, a relocation row with a location text, and a FilterGridView. inflate builds the layout
 * without a parent and passes it to bind, which checks the root tag and constructs the binding.
 * The constructor casts the six mapped views into fields and schedules a rebind. No variables are
 * bound, so executeBindings only clears the dirty flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.FilterGridView;

public class PopupRegionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this registration order; the root is slot 0.
        sViewsWithIds.put(R.id.region_change_layout, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.ll_relocation, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.fg_list, 5);
    }
    public final FilterGridView fgList;
    public final LinearLayout llRelocation;
    private final LinearLayout mboundView0;
    public final LinearLayout regionChangeLayout;
    public final TextView tvCityName;
    public final TextView tvLocation;
    private long mDirtyFlags = -1;

    public PopupRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The cast throws ClassCastException unless the view with id fg_list is a FilterGridView.
        this.fgList = (FilterGridView) bindings[5];
        this.llRelocation = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regionChangeLayout = (LinearLayout) bindings[1];
        this.tvCityName = (TextView) bindings[2];
        this.tvLocation = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the pending pass; no view depends on it.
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

    public static PopupRegionBinding inflate(LayoutInflater inflater) {
        // The popup content is inflated detached, so the caller must attach it.
        return bind(inflater.inflate(R.layout.popup_region, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static PopupRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views inflated from another layout before any cast runs.
        if (!"layout/popup_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupRegionBinding(bindingComponent, view);
    }
}
