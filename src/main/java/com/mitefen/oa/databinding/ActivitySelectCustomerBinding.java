/*
 * Covers the customer selection screen, whose root is a DrawerLayout. The slot 1 LinearLayout
 * hosts a two-menu toolbar include, and the slot 2 LinearLayout hosts four view_filter_box
 * includes. mapBindings fills twelve slots: 0–2 are the root and these two hosts, 3 is the
 * toolbar, 4–7 are the filter boxes, and 8–11 are the container, the fragment container and the
 * reset and ensure texts found by ID. All five included bindings are contained and observed as
 * local fields, each with its own dirty bit. invalidateAll, hasPendingBindings and executeBindings
 * fan out to every one of them after handling this binding's flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ActivitySelectCustomerBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    static {
        includedLayouts.setIncludes(
                1, new String[]{"toolbar_icon_with_two_menu"},
                new int[]{3}, new int[]{R.layout.toolbar_icon_with_two_menu});
        // The four filter boxes share one layout and differ only in slot, 4 to 7.
        includedLayouts.setIncludes(
                2, new String[]{"view_filter_box", "view_filter_box", "view_filter_box", "view_filter_box"},
                new int[]{4, 5, 6, 7},
                new int[]{R.layout.view_filter_box, R.layout.view_filter_box, R.layout.view_filter_box,
                        R.layout.view_filter_box});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 8);
        sViewsWithIds.put(R.id.fl_fragment_container, 9);
        sViewsWithIds.put(R.id.tv_reset_filter, 10);
        sViewsWithIds.put(R.id.tv_ensure_filter, 11);
    }
    private final LinearLayout contentLayout;
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final ToolbarIconWithTwoMenuBinding toolbar;
    /**
     * Slots per the constructor: filterBox1 is slot 6, filterBox2 slot 4, filterBox3 slot 7 and
     * filterBox4 slot 5.
     */
    public final ViewFilterBoxBinding filterBox2;
    public final ViewFilterBoxBinding filterBox4;
    public final ViewFilterBoxBinding filterBox1;
    public final TextView ensureFilterText;
    public final TextView resetFilterText;
    public final RelativeLayout container;
    public final LinearLayout bottomLayout;
    public final ViewFilterBoxBinding filterBox3;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 record changes from filterBox1 through filterBox4, 0x10 records
     * the toolbar, and 0x20 means invalidate all; the start value of -1 sets every bit.
     */
    private long dirtyFlags = -1L;

    public ActivitySelectCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed local fields, one per include: ids 0–3 are filterBox1 to filterBox4 and id
        // 4 is the toolbar, matching onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds);
        this.drawerLayout = ((DrawerLayout) bindings[0]);
        this.drawerLayout.setTag(null);
        this.fragmentContainer = ((FrameLayout) bindings[9]);
        this.filterBox1 =
                (ViewFilterBoxBinding) bindings[6];
        setContainedBinding(this.filterBox1);
        this.filterBox2 =
                (ViewFilterBoxBinding) bindings[4];
        setContainedBinding(this.filterBox2);
        this.filterBox3 =
                (ViewFilterBoxBinding) bindings[7];
        setContainedBinding(this.filterBox3);
        this.filterBox4 =
                (ViewFilterBoxBinding) bindings[5];
        setContainedBinding(this.filterBox4);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.container = ((RelativeLayout) bindings[8]);
        this.toolbar =
                (ToolbarIconWithTwoMenuBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.ensureFilterText = ((TextView) bindings[11]);
        this.resetFilterText = ((TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits one bit above the five child bits, so a full invalidation never shares a
            // bit with a single child's change flag.
            dirtyFlags = 0x20L;
        }
        // Every contained include is invalidated too, in the same order used by hasPendingBindings
        // and executeBindings.
        toolbar.invalidateAll();
        filterBox2.invalidateAll();
        filterBox4.invalidateAll();
        filterBox1.invalidateAll();
        filterBox3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child found pending, so later children are not checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (filterBox2.hasPendingBindings()) {
            return true;
        }
        if (filterBox4.hasPendingBindings()) {
            return true;
        }
        if (filterBox1.hasPendingBindings()) {
            return true;
        }
        if (filterBox3.hasPendingBindings()) {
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
        // Dispatches on the observed local field. For example, localFieldId 3 with fieldId 0 goes
        // to onChangeFilterBox4 and ORs in 0x8, turning flags of 0 into 0x8. Ids outside 0–4 fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterBox1((ViewFilterBoxBinding) object, fieldId);
            case 1 :
                return onChangeFilterBox2((ViewFilterBoxBinding) object, fieldId);
            case 2 :
                return onChangeFilterBox3((ViewFilterBoxBinding) object, fieldId);
            case 3 :
                return onChangeFilterBox4((ViewFilterBoxBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarIconWithTwoMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0; for any other field id it returns false and
     * leaves dirtyFlags as it was.
     */
    private boolean onChangeFilterBox1(ViewFilterBoxBinding FilterBox1, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFilterBox2(ViewFilterBoxBinding FilterBox2, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFilterBox3(ViewFilterBoxBinding FilterBox3, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFilterBox4(ViewFilterBoxBinding FilterBox4, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * The toolbar's bit, 0x10, is the highest child bit, just below the 0x20 invalidate-all flag.
     */
    private boolean onChangeToolbar(ToolbarIconWithTwoMenuBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken under the lock and the shared field is zeroed. A change flagged
        // during the child passes below therefore sets a fresh bit on a cleared field instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(filterBox2);
        executeBindingsOn(filterBox4);
        executeBindingsOn(filterBox1);
        executeBindingsOn(filterBox3);
    }

    /**
     * Any view not tagged with this layout's root tag, including a view whose tag is null, is
     * refused with a RuntimeException.
     */
    public static ActivitySelectCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCustomerBinding(bindingComponent, view);
    }

}
