/*
 * Holds direct references to the views of the item_data_chart layout: a LinearLayout with a
 * TextView inside it, a TabLayout and a ViewPager. The constructor locates them once through
 * mapBindings, and callers then reach them as public final fields. No variables are bound, so
 * setVariable always declines and executeBindings only clears the dirty flag. Instances come from
 * inflate, which goes through DataBindingUtil, or from bind, which first checks the root's tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class DataChartItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root, so the
     * IDs take slots 1 to 4 and the array length passed to mapBindings is 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data_type, 1);
        sViewsWithIds.put(R.id.tv_data_type, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.vp_data, 4);
    }
    public final LinearLayout llDataType;
    private final LinearLayout mboundView0;
    public final TabLayout tab;
    public final TextView tvDataType;
    public final ViewPager vpData;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and it stays
     * nonzero, which hasPendingBindings reports as pending work, until executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    public DataChartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDataType = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (TabLayout) bindings[3];
        this.tvDataType = (TextView) bindings[2];
        this.vpData = (ViewPager) bindings[4];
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

    public static DataChartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_data_chart, root, attachToRoot);
    }

    public static DataChartItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check instead of throwing
        // NullPointerException.
        if (!"layout/item_data_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DataChartItemBinding(bindingComponent, view);
    }
}
