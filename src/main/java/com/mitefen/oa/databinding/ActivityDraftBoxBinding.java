/*
 * Gives typed access to the views of the draft box screen and keeps an included toolbar_text_menu
 * binding updated along with it. The static block tells mapping which include and which view IDs
 * to collect. The constructor walks the inflated tree once into a nine-slot array and casts each
 * slot into a field. After that, the dirty-flag methods only pass rebinding on to the included
 * toolbar, because this layout binds no values of its own.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityDraftBoxBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.mitefen.oa.databinding.ToolbarTextMenuBinding toolbarTextMenu;
    public final android.widget.LinearLayout llRadioBtnAllSelect;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvRadioBtnAllSelect;
    public final android.widget.RelativeLayout rlDelete;
    public final android.support.design.widget.TabLayout tab;
    public final android.support.v4.view.ViewPager vpFragment;
    public final android.widget.TextView tvAllSelect;
    public final android.widget.TextView tvDelete;

    private long mDirtyFlags = -1L;
    static {
        // Slot 0, the root LinearLayout, holds one include, toolbar_text_menu, whose binding fills
        // slot 1; the size 9 matches the slot count given to mapBindings.
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text_menu"},
            new int[] {1},
            new int[] {com.mitefen.oa.R.layout.toolbar_text_menu});
        // Maps each view ID to its slot; slots 2 to 8 are the plain views the public fields are
        // cast from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.tab, 2);
        sViewsWithIds.put(com.mitefen.oa.R.id.vp_fragment, 3);
        sViewsWithIds.put(com.mitefen.oa.R.id.rl_delete, 4);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_radio_btn_all_select, 5);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_radio_btn_all_select, 6);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_all_select, 7);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_delete, 8);
    }
    public ActivityDraftBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field, id 0, which is the included
        // toolbar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llRadioBtnAllSelect = (android.widget.LinearLayout) bindings[5];
        this.tvRadioBtnAllSelect = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDelete = (android.widget.RelativeLayout) bindings[4];
        this.tab = (android.support.design.widget.TabLayout) bindings[2];
        this.tvAllSelect = (android.widget.TextView) bindings[7];
        this.tvDelete = (android.widget.TextView) bindings[8];
        this.vpFragment = (android.support.v4.view.ViewPager) bindings[3];
        this.toolbarTextMenu = (com.mitefen.oa.databinding.ToolbarTextMenuBinding) bindings[1];
        // Registering the included binding makes its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbarTextMenu);
        setRootTag(root);
        // Marks everything dirty, replacing the initial -1 flags with 0x2, so the first rebind
        // also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarTextMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the toolbar has some, even when this binding's own flags are
        // clear.
        if (toolbarTextMenu.hasPendingBindings()) {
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
                return onChangeToolbarTextMenu((com.mitefen.oa.databinding.ToolbarTextMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTextMenu(com.mitefen.oa.databinding.ToolbarTextMenuBinding ToolbarTextMenu, int fieldId) {
        // Only field id 0 of the toolbar is acted on: it sets bit 0x1, and any other id returns
        // false without marking anything.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reads and clears the flags under one lock, so bits set by another thread during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTextMenu);
    }

    public static ActivityDraftBoxBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than the activity_draft_box marker throws, including a null tag, which
        // prints as null.
        if (!"layout/activity_draft_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDraftBoxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarTextMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
