/*
 * Binds the trace-list screen's layout to typed fields using the Android data binding library: a
 * drawer whose content holds a toolbar include, a list and a no-data include, plus a filter panel
 * of grids, time pickers and buttons. The constructor maps 23 slots, links the two included
 * bindings and schedules a first pass. Each child binding is an observed field with its own dirty
 * bit. invalidateAll and hasPendingBindings cascade to both children, and executeBindings clears
 * this object's flags and then runs the toolbar child followed by the no-data child.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.FilterGridView;

public class TraceListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots, matching mapBindings below. Slots 0..2 are the drawer, content and frame
        // views, 3 and 4 the included bindings, and 5..22 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view_no_data include sits inside the slot-2 FrameLayout, and its binding goes to
        // slot 4.
        sIncludes.setIncludes(2, new String[]{"view_no_data"}, new int[]{4}, new int[]{R.layout.view_no_data});
        // The toolbar include sits inside the slot-1 LinearLayout, and its binding goes to slot 3.
        // Entries are keyed by parent slot, so their order here does not matter.
        sIncludes.setIncludes(1, new String[]{"toolbar_icon_with_two_menu"}, new int[]{3}, new int[]{R.layout.toolbar_icon_with_two_menu});
        sViewsWithIds = new SparseIntArray();
        // The id is trce_list, but the field that receives slot 5 is traceList. The spelling must
        // match the id declared in the layout.
        sViewsWithIds.put(R.id.trce_list, 5);
        sViewsWithIds.put(R.id.ll_filter, 6);
        sViewsWithIds.put(R.id.time_filter, 7);
        sViewsWithIds.put(R.id.ll_start_time, 8);
        sViewsWithIds.put(R.id.iv_start_time, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.ll_end_time, 11);
        sViewsWithIds.put(R.id.iv_end_time, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.ll_customer_select, 14);
        sViewsWithIds.put(R.id.tv_shop_name, 15);
        sViewsWithIds.put(R.id.chat_way_filter, 16);
        sViewsWithIds.put(R.id.ll_staff_filter_tips, 17);
        sViewsWithIds.put(R.id.ll_all_trace_staff, 18);
        sViewsWithIds.put(R.id.trace_staff_filter, 19);
        sViewsWithIds.put(R.id.tv_reset_filter, 20);
        sViewsWithIds.put(R.id.tv_ensure_filter, 21);
        sViewsWithIds.put(R.id.tv_customer_name, 22);
    }

    public final FilterGridView chatWayFilter;
    /**
     * The root of the layout, slot 0. It is public here, unlike the private roots of the other
     * bindings.
     */
    public final DrawerLayout drawerLayout;
    public final ViewNoDataBinding viewNoData;
    public final ImageView ivEndTime;
    public final ImageView ivStartTime;
    public final LinearLayout llAllTraceStaff;
    public final LinearLayout llCustomerSelect;
    public final LinearLayout llEndTime;
    public final LinearLayout llFilter;
    public final LinearLayout llContent;
    public final LinearLayout llStaffFilterTips;
    public final LinearLayout llStartTime;
    /**
     * Despite the name, this is slot 2, the FrameLayout holding the no-data include, not the root.
     */
    private final FrameLayout mboundView0;
    public final FilterGridView timeFilter;
    public final ToolbarIconWithTwoMenuBinding toolbarIconWithTwoMenu;
    public final FilterGridView traceStaffFilter;
    public final SuperRecyclerView traceList;
    public final TextView tvEndTime;
    public final TextView tvEnsureFilter;
    public final TextView tvResetFilter;
    public final TextView tvShopName;
    public final TextView tvStartTime;
    public final TextView tvCustomerName;
    /**
     * Bit 0x1 is a viewNoData change, 0x2 is a toolbar change, and 0x4 is a full rebind. For
     * example, both children changing after a pass gives 0x3.
     */
    private long mDirtyFlags = -1;

    public TraceListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, the two included bindings, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.chatWayFilter = (FilterGridView) bindings[16];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Slots 0, 1 and 2 each have their tag cleared after mapping, because these three views
        // carry layout tags rather than ids.
        this.drawerLayout.setTag(null);
        this.viewNoData = (ViewNoDataBinding) bindings[4];
        setContainedBinding(this.viewNoData);
        this.ivEndTime = (ImageView) bindings[12];
        this.ivStartTime = (ImageView) bindings[9];
        this.llAllTraceStaff = (LinearLayout) bindings[18];
        this.llCustomerSelect = (LinearLayout) bindings[14];
        this.llEndTime = (LinearLayout) bindings[11];
        this.llFilter = (LinearLayout) bindings[6];
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.llStaffFilterTips = (LinearLayout) bindings[17];
        this.llStartTime = (LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.timeFilter = (FilterGridView) bindings[7];
        this.toolbarIconWithTwoMenu = (ToolbarIconWithTwoMenuBinding) bindings[3];
        setContainedBinding(this.toolbarIconWithTwoMenu);
        this.traceStaffFilter = (FilterGridView) bindings[19];
        this.traceList = (SuperRecyclerView) bindings[5];
        this.tvEndTime = (TextView) bindings[13];
        this.tvEnsureFilter = (TextView) bindings[21];
        this.tvResetFilter = (TextView) bindings[20];
        this.tvShopName = (TextView) bindings[15];
        this.tvStartTime = (TextView) bindings[10];
        this.tvCustomerName = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits with the full-rebind bit, since a full pass covers
                // them.
                mDirtyFlags = 0x4L;
        }
        toolbarIconWithTwoMenu.invalidateAll();
        viewNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this object or either child has pending work. The children are checked outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarIconWithTwoMenu.hasPendingBindings()) {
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
        // The field numbering differs from the declaration order: 0 is viewNoData and 1 is the
        // toolbar. Swapping these cases would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoData((ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeToolbarIconWithTwoMenu((ToolbarIconWithTwoMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoData(ViewNoDataBinding ViewNoData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Only the all-fields id (0) marks viewNoData dirty. Other field ids return
                    // false and request no rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbarIconWithTwoMenu(ToolbarIconWithTwoMenuBinding ToolbarIconWithTwoMenu, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Same rule for the toolbar child, using bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so a bit set by another thread afterwards survives
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The children run in this order, the toolbar first and then the no-data view, after this
        // object's flags are cleared.
        executeBindingsOn(toolbarIconWithTwoMenu);
        executeBindingsOn(viewNoData);
    }
    public static TraceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Anything else, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_trace_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceListBinding(bindingComponent, view);
    }

}
