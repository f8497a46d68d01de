/*
 * Exposes a filter box layout's title text, "more" button and FilterGridView as typed fields.
 * mapBindings fills a four-slot array, with the root at slot 0 and the three views with IDs at
 * slots 1 to 3. The constructor casts each slot, clears the root's marker tag and schedules a
 * pass. Since no variables or expressions exist, that pass only clears the dirty flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.FilterGridView;

public class ViewFilterBoxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title, more button and grid take slots 1, 2 and 3, matching the indices read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.filter_grid, 3);
    }
    public final Button btnMore;
    /**
     * A project widget type. The cast in the constructor requires the view at slot 3 to be that
     * type.
     */
    public final FilterGridView filterGrid;
    private final LinearLayout mboundView0;
    public final TextView tvTitle;
    private long mDirtyFlags = -1;

    public ViewFilterBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are the root plus three views with IDs. Adding an ID requires both a new
        // table entry and a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnMore = (Button) bindings[2];
        this.filterGrid = (FilterGridView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the marker tag is cleared, bind will no longer accept this view.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flags and queues the first pass after the fields and root tag are in place.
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
     * Rejects every variable id, because the layout declares none.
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
     * Only flips the flags back to zero. No view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Example: the tag "layout/view_filter_box_0" is accepted; "layout/view_filter_list_0" throws.
     */
    public static ViewFilterBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_filter_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFilterBoxBinding(bindingComponent, view);
    }
}
