/*
 * Gives callers direct, typed references to the views of a toolbar layout with two menu icons. The
 * constructor has the data binding base class walk the inflated tree once, placing the root and
 * thirteen views with IDs into a fourteen-slot array, and then casts each slot to its field. The
 * only mutable state is the dirty-flag long: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it. The layout declares no variables or expressions, so a rebind changes
 * no view. Instances come from bind, which first checks the root view's layout tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ToolbarIconWithTwoMenuBinding extends ViewDataBinding {

    /**
     * A null value tells mapBindings there are no included binding layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 belongs to the root, so IDs
        // start at 1, and the array size passed to mapBindings (14) must be one more than the
        // highest slot (13).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.filter_icon, 7);
        sViewsWithIds.put(R.id.iv_toolbar_menu1, 8);
        sViewsWithIds.put(R.id.iv_toolbar_menu2, 9);
        sViewsWithIds.put(R.id.iv_menu1, 10);
        sViewsWithIds.put(R.id.iv_menu2, 11);
        sViewsWithIds.put(R.id.search_button, 12);
        sViewsWithIds.put(R.id.data_button, 13);
    }
    public final ImageView dataButton;
    public final ImageView filterIcon;
    public final ImageView ivMenu1;
    public final ImageView ivMenu2;
    public final ImageView ivToolbarMenu1;
    public final ImageView ivToolbarMenu2;
    /**
     * The root container at slot 0. It has no ID entry, so it is kept private.
     */
    private final LinearLayout mboundView0;
    public final ImageView searchButton;
    public final ImageView searchIcon;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView tvTitle;
    public final TextView tvToolbarTitle;
    /**
     * -1 sets all 64 bits, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ToolbarIconWithTwoMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot whose view has a different type from its field makes the matching cast below
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.dataButton = (ImageView) bindings[13];
        this.filterIcon = (ImageView) bindings[7];
        this.ivMenu1 = (ImageView) bindings[10];
        this.ivMenu2 = (ImageView) bindings[11];
        this.ivToolbarMenu1 = (ImageView) bindings[8];
        this.ivToolbarMenu2 = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind checks, so a second
        // bind on the same view throws. setRootTag then stores this binding under a keyed tag
        // instead.
        this.mboundView0.setTag(null);
        this.searchButton = (ImageView) bindings[12];
        this.searchIcon = (ImageView) bindings[6];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.tvToolbarTitle = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because hasPendingBindings and executeBindings read and write the
        // same flags.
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
     * No variables exist, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so a change notification never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags. There are no expressions, so the views keep whatever the layout or
     * other code set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Example: a view tagged "layout/toolbar_icon_with_two_menu_0" passes the check. A null tag
     * makes equals return false and throws, with "null" in the message.
     */
    public static ToolbarIconWithTwoMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_icon_with_two_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarIconWithTwoMenuBinding(bindingComponent, view);
    }
}
