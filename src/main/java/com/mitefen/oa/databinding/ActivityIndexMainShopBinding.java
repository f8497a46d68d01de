/*
 * Gives typed access to the shop index screen: an indexable list and a container frame, with two
 * included bindings, a plain toolbar and a no-data view. The static block places the toolbar
 * include in the root and the no-data include inside the frame at slot 1. Each included binding is
 * observed under its own local field and dirty bit. Invalidation, pending checks and binding
 * passes forward to both includes in the same order, toolbar first.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityIndexMainShopBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.mitefen.oa.databinding.ViewNoDataBinding includedNoData;
    public final me.yokeyword.indexablerv.IndexableLayout indexList;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout flContainer;
    public final com.mitefen.oa.databinding.LayoutToolbarBinding includedToolbar;

    private long mDirtyFlags = -1L;
    static {
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Include group 0 belongs to the root at slot 0, and its toolbar binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.mitefen.oa.R.layout.layout_toolbar});
        // Include group 1 belongs to slot 1, the flContainer frame, so the no-data view sits
        // inside that frame and its binding fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.mitefen.oa.R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.index_list, 4);
    }
    public ActivityIndexMainShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is the no-data binding and id 1 is the toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[1];
        // The frame is reached by its include marker tag rather than by an ID, so that tag is
        // cleared after mapping.
        this.flContainer.setTag(null);
        this.indexList = (me.yokeyword.indexablerv.IndexableLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includedNoData = (com.mitefen.oa.databinding.ViewNoDataBinding) bindings[3];
        setContainedBinding(this.includedNoData);
        this.includedToolbar = (com.mitefen.oa.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two include bits 0x1 and 0x2, so the three flags never
                // collide.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        // Returns true if either include still has work, even when this binding's flags are zero.
        if (includedNoData.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNoData((com.mitefen.oa.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.mitefen.oa.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNoData(com.mitefen.oa.databinding.ViewNoDataBinding IncludedNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A no-data change sets 0x1 and a toolbar change sets 0x2; only field id 0
                        // of either include is acted on.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.mitefen.oa.databinding.LayoutToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are run one after the other, toolbar first, after the flags have been
        // cleared.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedNoData);
    }

    public static ActivityIndexMainShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with the activity_index_main_shop marker is accepted; anything else
        // throws.
        if (!"layout/activity_index_main_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexMainShopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedNoData
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
