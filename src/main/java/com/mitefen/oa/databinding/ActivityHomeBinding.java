/*
 * Gives typed access to the home screen views and binds one string variable, name, to a header
 * avatar letter and a name label. An included layout_mine_toolbar binding is kept updated with it.
 * setName stores the value, raises dirty bit 0x2 and schedules a rebind. executeBindings then
 * fills the two text views whenever the name bit or the invalidate-all bit 0x4 is set. Toolbar
 * changes set bit 0x1, which only causes the toolbar's own bindings to run.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The item and layout fields are cast from slots found by the ll_ IDs, for example
     * itemMaterial from ll_material; the ID and field names differ, so rename both together.
     */
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemAchievement;
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemCustomer;
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemKnowledge;
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemMarketing;
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemMaterial;
    public final android.widget.LinearLayout ll1;
    public final android.widget.LinearLayout ll2;
    public final android.widget.LinearLayout ll3;
    public final android.widget.LinearLayout llRecord;
    public final android.widget.LinearLayout llSearch;
    public final com.mitefen.oa.ui.widget.HomeItemLayout itemVideo;
    public final com.mitefen.oa.ui.widget.GradientLinearLayout llNotice;
    private final android.widget.RelativeLayout mboundView0;
    public final com.mitefen.oa.ui.widget.ExScrollView scrollView;
    public final com.mitefen.oa.databinding.LayoutMineToolbarBinding includedMineToolbar;
    public final android.widget.TextView tvAvatar;
    public final android.widget.TextView tvCommunicateRecord;
    public final android.widget.TextView tvName;
    public final com.mitefen.oa.ui.widget.MarqueeTextView tvNotice;
    public final android.widget.TextView tvSearch;
    public final android.widget.TextView tvStoreRecord;
    public final android.widget.RelativeLayout rlHeader;
    // variables
    private java.lang.String mName;

    private long mDirtyFlags = -1L;
    static {
        // Twenty-two slots: 0 is the root, 1 and 2 are the avatar and name text views with bound
        // expressions, 3 is the toolbar include inside the root, and 4 to 21 are views found by
        // ID.
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mine_toolbar"},
            new int[] {3},
            new int[] {com.mitefen.oa.R.layout.layout_mine_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.scrollView, 4);
        sViewsWithIds.put(com.mitefen.oa.R.id.rl_header, 5);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_notice, 6);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_notice, 7);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_1, 8);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_material, 9);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_marketing, 10);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_2, 11);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_customer, 12);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_achievement, 13);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_3, 14);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_knowledge, 15);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_video, 16);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_search, 17);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_search, 18);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_record, 19);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_store_record, 20);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_communicate_record, 21);
    }
    public ActivityHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included toolbar as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.itemAchievement = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[13];
        this.itemCustomer = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[12];
        this.itemKnowledge = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[15];
        this.itemMarketing = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[10];
        this.itemMaterial = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[9];
        this.ll1 = (android.widget.LinearLayout) bindings[8];
        this.ll2 = (android.widget.LinearLayout) bindings[11];
        this.ll3 = (android.widget.LinearLayout) bindings[14];
        this.llRecord = (android.widget.LinearLayout) bindings[19];
        this.llSearch = (android.widget.LinearLayout) bindings[17];
        this.itemVideo = (com.mitefen.oa.ui.widget.HomeItemLayout) bindings[16];
        this.llNotice = (com.mitefen.oa.ui.widget.GradientLinearLayout) bindings[6];
        this.tvName = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeader = (android.widget.RelativeLayout) bindings[5];
        this.scrollView = (com.mitefen.oa.ui.widget.ExScrollView) bindings[4];
        this.tvAvatar = (android.widget.TextView) bindings[1];
        // tvAvatar and tvName are reached through their binding tags rather than through IDs, so
        // those tags are cleared once mapping has used them.
        this.tvAvatar.setTag(null);
        this.tvCommunicateRecord = (android.widget.TextView) bindings[21];
        this.tvName.setTag(null);
        this.tvNotice = (com.mitefen.oa.ui.widget.MarqueeTextView) bindings[7];
        this.tvSearch = (android.widget.TextView) bindings[18];
        this.tvStoreRecord = (android.widget.TextView) bindings[20];
        this.includedMineToolbar = (com.mitefen.oa.databinding.LayoutMineToolbarBinding) bindings[3];
        setContainedBinding(this.includedMineToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it overlaps the mask 0x6 in executeBindings, so a
                // full invalidation also refreshes both text views.
                mDirtyFlags = 0x4L;
        }
        includedMineToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMineToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than name so the caller knows the variable was not
        // accepted.
        switch (variableId) {
            // 15: variable id of name
            case 15 : {
                // A non-String value here throws ClassCastException.
                setName((java.lang.String) variable);
                variableSet= true;
                break;
            }
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMineToolbar((com.mitefen.oa.databinding.LayoutMineToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMineToolbar(com.mitefen.oa.databinding.LayoutMineToolbarBinding IncludedMineToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the mask 0x6, so a toolbar change alone leaves the
                        // two text views alone and only triggers the toolbar pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String tvAvatarName = null;

        // Example: flags 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so texts are set; flags 0x1
        // from a toolbar change give 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                // The avatar shows the first UTF-16 unit of the name, so "abc" gives "a"; a null
                // or empty name leaves tvAvatarName null, and the avatar text is set to null.
                if (name != null && !name.isEmpty()) {
                    // read name.substring(0, 1)
                    tvAvatarName = name.substring(0, 1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAvatar.setText(tvAvatarName);
            // The full name is set as it is, and null is passed through.
            this.tvName.setText(name);
        }
        executeBindingsOn(includedMineToolbar);
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // The name bit 0x2 falls inside the mask 0x6, so the next pass rewrites both text
            // views.
            mDirtyFlags |= 0x2L;
        }
        // 15 is the same id that setVariable accepts for name.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public static ActivityHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the activity_home marker tag is refused with a RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedMineToolbar
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
