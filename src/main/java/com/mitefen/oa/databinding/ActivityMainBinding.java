/*
 * Gives typed access to the main screen's pager, tab bar and quick-menu image, with a FrameLayout
 * as root. Nothing is bound or observed, so the single dirty bit only tracks whether the scheduled
 * pass has run.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView ivQuickMenu;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabLayout;

    private long mDirtyFlags = -1L;
    static {
        // No includes; all three child views are found by ID.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.pager, 1);
        // The ID tab feeds slot 2, which the constructor casts to tabLayout.
        sViewsWithIds.put(com.mitefen.oa.R.id.tab, 2);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_quick_menu, 3);
    }
    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange below has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivQuickMenu = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[1];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable ids exist here, so the value passed in is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock, and hasPendingBindings turns false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The check rejects a view inflated from any layout other than activity_main, including an
        // untagged one.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
