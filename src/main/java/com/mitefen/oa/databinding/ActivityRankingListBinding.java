/*
 * Holds a screen with two includes, a tab strip and a pager. mapBindings fills six slots: slots 0
 * and 1 are the LinearLayouts that host the includes, slots 2 and 3 are the included bindings, and
 * slots 4 and 5 are the TabLayout and ViewPager found by ID. Both child bindings are registered as
 * contained, and every invalidate, pending check and rebind is passed on to them. onFieldChange
 * turns a change in either child into its own dirty bit, and 0x4 is kept for invalidateAll.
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

public class ActivityRankingListBinding extends ViewDataBinding {

    /**
     * Slot 0 hosts toolbar_icon_with_text_menu, stored in slot 2, and slot 1 hosts
     * item_ranking_list, stored in slot 3.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    static {
        includedLayouts.setIncludes(
                0, new String[]{"toolbar_icon_with_text_menu"},
                new int[]{2}, new int[]{R.layout.toolbar_icon_with_text_menu});
        includedLayouts.setIncludes(
                1, new String[]{"item_ranking_list"},
                new int[]{3}, new int[]{R.layout.item_ranking_list});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_tab_list, 4);
        sViewsWithIds.put(R.id.vp_fragment, 5);
    }
    private final LinearLayout headerLayout;
    private final LinearLayout bodyLayout;
    /**
     * Holds the binding from slot 3, which is the item_ranking_list include.
     */
    public final RankingListBinding toolbar;
    public final TabLayout tabLayout;
    /**
     * Holds the binding from slot 2, which is the toolbar_icon_with_text_menu include.
     */
    public final ToolbarIconWithTextMenuBinding rankingList;
    public final ViewPager viewPager;
    /**
     * Bit 0x1 records a change reported by toolbar, 0x2 one from rankingList, and 0x4 means
     * invalidate all; the start value of -1 sets every bit.
     */
    private long dirtyFlags = -1L;

    public ActivityRankingListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is toolbar and id 1 is rankingList, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.toolbar =
                (RankingListBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.tabLayout = ((TabLayout) bindings[4]);
        this.rankingList =
                (ToolbarIconWithTextMenuBinding) bindings[2];
        setContainedBinding(this.rankingList);
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        rankingList.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rankingList.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId selects the child. For example, id 1 with field id 0 reaches
     * onChangeRankingList and sets 0x2, while any other field id leaves the flags untouched and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((RankingListBinding) object, fieldId);
            case 1 :
                return onChangeRankingList((ToolbarIconWithTextMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(RankingListBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRankingList(ToolbarIconWithTextMenuBinding RankingList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(rankingList);
        executeBindingsOn(toolbar);
    }

    /**
     * Only a view tagged with this layout's root tag is accepted; otherwise the RuntimeException
     * message includes the tag that was found.
     */
    public static ActivityRankingListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ranking_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRankingListBinding(bindingComponent, view);
    }

}
