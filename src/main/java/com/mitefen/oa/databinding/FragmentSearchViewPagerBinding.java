/*
 * Binds the search view-pager layout to typed fields. The constructor walks the inflated tree once
 * through mapBindings, filling a four-slot array: root at 0, the divider include at 1, tab layout
 * at 2 and pager at 3. The layout has no variables. Rebinding therefore only clears this binding's
 * flag and forwards the pass to the included divider binding. invalidateAll, hasPendingBindings
 * and executeBindings all read dirtyFlags under the object's lock and then consult the divider.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class FragmentSearchViewPagerBinding extends ViewDataBinding {
    
    /**
     * Slot 0, the root, holds one include named view_divider; its binding is stored in slot 1 and
     * inflated from the view_divider layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views without a binding tag are found by id here; the slot numbers must match the casts in
     * the constructor.
     */
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"view_divider"}, new int[] {1}, new int[] {R.layout.view_divider});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.viewpager, 3);
    }
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;
    private final ViewDividerBinding viewDivider;
    private final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    
    public FragmentSearchViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.viewDivider = (ViewDividerBinding) bindings[1];
        // Registers the divider as a child binding so it follows this binding's lifecycle.
        setContainedBinding(this.viewDivider);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; it stays set until executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        // Invalidates the included divider too, so one call marks the whole tree before
        // requestRebind schedules a pass.
        viewDivider.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewDivider.hasPendingBindings()) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(viewDivider);
    }
    public static FragmentSearchViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/fragment_search_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchViewPagerBinding(bindingComponent, view);
    }
}
