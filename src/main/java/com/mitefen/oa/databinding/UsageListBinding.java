/*
 * Binds the usage-list layout, a toolbar include over a FrameLayout that holds a recycler list and
 * a no-data include, to typed fields using the Android data binding library. The constructor maps
 * 5 slots, links both included bindings and schedules a first pass. Each child is an observed
 * field with its own dirty bit. invalidateAll and hasPendingBindings cascade to both, and
 * executeBindings clears the flags and then runs the toolbar binding before the no-data binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;

public class UsageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the inner FrameLayout, 2 and 3 the included bindings, and 4
        // the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits directly in the root (slot 0), and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // The no-data include sits in the slot-1 FrameLayout, and its binding goes to slot 3.
        sIncludes.setIncludes(1, new String[]{"view_no_data"}, new int[]{3}, new int[]{R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        // The id is list, but the field that receives slot 4 is usageList.
        sViewsWithIds.put(R.id.list, 4);
    }

    public final ViewNoDataBinding viewNoData;
    public final LayoutToolbarBinding layoutToolbar;
    public final SuperRecyclerView usageList;
    private final FrameLayout mboundView1;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is a viewNoData change, 0x2 is a layoutToolbar change, and 0x4 is a full rebind.
     */
    private long mDirtyFlags = -1;

    public UsageListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields. Id 0 is viewNoData and id 1 is layoutToolbar, which is the
        // reverse of the order in which the constructor assigns them.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.viewNoData = (ViewNoDataBinding) bindings[3];
        setContainedBinding(this.viewNoData);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.layoutToolbar);
        this.usageList = (SuperRecyclerView) bindings[4];
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both tagged views, slot 1 and the root in slot 0, have their layout tags cleared after
        // mapping.
        this.mboundView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any child bits. For example, a pending 0x3 becomes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        viewNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoData.hasPendingBindings()) {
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
        // Routing follows the field numbering, not the declaration order. Swapping these cases
        // would set each child's bit for the other child.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoData((ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x2 is for the toolbar. Only the all-fields id (0) sets it and returns
                    // true.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewNoData(ViewNoDataBinding ViewNoData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x1 is for the no-data view, under the same all-fields rule.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so a bit set concurrently survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is flushed before the no-data view. No expressions here bind views of this
        // layout directly.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(viewNoData);
    }
    public static UsageListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other value, including
        // null, throws.
        if (!"layout/activity_usage_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsageListBinding(bindingComponent, view);
    }

}
