/*
 * Gives typed access to a shop list screen: a toolbar holding a title row with text and icon, and
 * a frame below it. No includes or variables are declared, so the dirty flag only shows whether
 * the pass scheduled in the constructor has run.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityMainShopListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout flFragment;
    public final android.widget.ImageView ivToolbarTitleIcon;
    public final android.widget.LinearLayout llTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvToolbarTitle;

    private long mDirtyFlags = -1L;
    static {
        // Without includes, every slot from 1 to 5 comes from this ID table, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.toolbar, 1);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_title, 2);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_toolbar_title_icon, 4);
        sViewsWithIds.put(com.mitefen.oa.R.id.fl_fragment, 5);
    }
    public ActivityMainShopListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five IDs above, each cast below to its declared view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flFragment = (android.widget.FrameLayout) bindings[5];
        this.ivToolbarTitleIcon = (android.widget.ImageView) bindings[4];
        this.llTitle = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's mapping tag is cleared after mapping, before setRootTag.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvToolbarTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the initial value -1 and overwrites it with the single bit 0x1, so
                // hasPendingBindings reports true until the first pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flag; none of the mapped views receive values here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainShopListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_main_shop_list is accepted; otherwise a
        // RuntimeException naming the found tag is thrown.
        if (!"layout/activity_main_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainShopListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
