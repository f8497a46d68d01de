/*
 * Gives typed access to the views of the follow-up editing screen, and its text, image, record and
 * keyboard-menu controls, and keeps the included toolbar binding updated with it. The static
 * tables describe the layout: one include inside the root RelativeLayout and thirty-two views
 * found by ID. The constructor maps the inflated tree into thirty-four slots and casts each slot
 * to a field. Invalidation, pending checks and binding passes only forward to the toolbar, because
 * no values are bound in this layout itself. bind checks that the view came from the matching
 * layout before building the binding.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityFollowEditBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.mitefen.oa.databinding.ToolbarTextMenuBinding includedToolbar;
    public final android.widget.EditText etFollow;
    public final android.widget.ImageView ivFollowImage;
    public final android.widget.ImageView ivImageDelete;
    public final android.widget.ImageView ivMenuLeft;
    public final android.widget.ImageView ivRecordIcon;
    public final android.widget.ImageView ivSelectCustomerArrow;
    public final android.widget.ImageView ivTraceStatusArrow;
    public final android.widget.LinearLayout keyboardMenu;
    public final android.widget.LinearLayout llChatWay;
    public final android.widget.LinearLayout llCustomerLabel;
    public final android.widget.LinearLayout llFollowIntention;
    public final android.widget.LinearLayout llFollowIntentionContainer;
    public final android.widget.LinearLayout llFollowStatus;
    public final android.widget.LinearLayout llMoreContainer;
    public final android.widget.LinearLayout llMoreSwitch;
    public final android.widget.LinearLayout llNextFollowTime;
    public final android.widget.RelativeLayout llPicture;
    public final android.widget.LinearLayout llRecord;
    public final android.widget.LinearLayout llSelectCustomer;
    public final android.widget.LinearLayout llSoundRecord;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout menuLeft;
    public final android.widget.RelativeLayout menuRight;
    public final android.widget.RelativeLayout rlSoundRecord;
    public final android.widget.ScrollView svRoot;
    public final android.widget.TextView tvChatWay;
    public final android.widget.TextView tvIntentionLevel;
    public final android.widget.TextView tvNextTraceTime;
    public final android.widget.TextView tvRecordTime;
    public final android.widget.TextView tvRecordTip;
    public final android.widget.TextView tvShopName;
    public final android.widget.TextView tvShopTags;
    public final android.widget.TextView tvTraceStatus;

    private long mDirtyFlags = -1L;
    static {
        // Thirty-four slots: 0 is the root, 1 is the toolbar_text_menu include placed inside slot
        // 0, and 2 to 33 are views located by ID.
        sIncludes =  new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text_menu"},
            new int[] {1},
            new int[] {com.mitefen.oa.R.layout.toolbar_text_menu});
        // The slot order follows the layout from top to bottom; each number here must match the
        // index used for the same field in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.sv_root, 2);
        sViewsWithIds.put(com.mitefen.oa.R.id.et_follow, 3);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_record, 4);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_picture, 5);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_follow_image, 6);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_image_delete, 7);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_chat_way, 8);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_chat_way, 9);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_next_follow_time, 10);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_next_trace_time, 11);
        // The ID ll_select_cusromer feeds slot 12, which the constructor casts to
        // llSelectCustomer; the ID and field names differ, so rename both together.
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_select_cusromer, 12);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_shop_name, 13);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_select_customer_arrow, 14);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_follow_status, 15);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_trace_status, 16);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_trace_status_arrow, 17);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_follow_intention_container, 18);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_follow_intention, 19);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_intention_level, 20);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_more_switch, 21);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_more_container, 22);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_customer_label, 23);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_shop_tags, 24);
        sViewsWithIds.put(com.mitefen.oa.R.id.keyboard_menu, 25);
        sViewsWithIds.put(com.mitefen.oa.R.id.menu_left, 26);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_menu_left, 27);
        sViewsWithIds.put(com.mitefen.oa.R.id.menu_right, 28);
        sViewsWithIds.put(com.mitefen.oa.R.id.ll_sound_record, 29);
        sViewsWithIds.put(com.mitefen.oa.R.id.rl_sound_record, 30);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_record_time, 31);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_record_icon, 32);
        sViewsWithIds.put(com.mitefen.oa.R.id.tv_record_tip, 33);
    }
    public ActivityFollowEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, the included toolbar, which arrives in onFieldChange
        // as id 0.
        super(bindingComponent, root, 1);
        // mapBindings fills the whole array before any field is assigned, so the order of the
        // assignments below does not matter.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; changing a view's class there without
        // changing it here throws ClassCastException when the binding is built.
        this.etFollow = (android.widget.EditText) bindings[3];
        this.ivFollowImage = (android.widget.ImageView) bindings[6];
        this.ivImageDelete = (android.widget.ImageView) bindings[7];
        this.ivMenuLeft = (android.widget.ImageView) bindings[27];
        this.ivRecordIcon = (android.widget.ImageView) bindings[32];
        this.ivSelectCustomerArrow = (android.widget.ImageView) bindings[14];
        this.ivTraceStatusArrow = (android.widget.ImageView) bindings[17];
        this.keyboardMenu = (android.widget.LinearLayout) bindings[25];
        this.llChatWay = (android.widget.LinearLayout) bindings[8];
        this.llCustomerLabel = (android.widget.LinearLayout) bindings[23];
        this.llFollowIntention = (android.widget.LinearLayout) bindings[19];
        this.llFollowIntentionContainer = (android.widget.LinearLayout) bindings[18];
        this.llFollowStatus = (android.widget.LinearLayout) bindings[15];
        this.llMoreContainer = (android.widget.LinearLayout) bindings[22];
        this.llMoreSwitch = (android.widget.LinearLayout) bindings[21];
        this.llNextFollowTime = (android.widget.LinearLayout) bindings[10];
        // The field is named as a LinearLayout but the slot holds a RelativeLayout, and the cast
        // follows the slot.
        this.llPicture = (android.widget.RelativeLayout) bindings[5];
        this.llRecord = (android.widget.LinearLayout) bindings[4];
        this.llSelectCustomer = (android.widget.LinearLayout) bindings[12];
        this.llSoundRecord = (android.widget.LinearLayout) bindings[29];
        this.menuLeft = (android.widget.RelativeLayout) bindings[26];
        this.menuRight = (android.widget.RelativeLayout) bindings[28];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag below then ties the binding to
        // the root.
        this.mboundView0.setTag(null);
        this.rlSoundRecord = (android.widget.RelativeLayout) bindings[30];
        this.svRoot = (android.widget.ScrollView) bindings[2];
        this.tvChatWay = (android.widget.TextView) bindings[9];
        this.tvIntentionLevel = (android.widget.TextView) bindings[20];
        this.tvNextTraceTime = (android.widget.TextView) bindings[11];
        this.tvRecordTime = (android.widget.TextView) bindings[31];
        this.tvRecordTip = (android.widget.TextView) bindings[33];
        this.tvShopName = (android.widget.TextView) bindings[13];
        this.tvShopTags = (android.widget.TextView) bindings[24];
        this.tvTraceStatus = (android.widget.TextView) bindings[16];
        this.includedToolbar = (com.mitefen.oa.databinding.ToolbarTextMenuBinding) bindings[1];
        // The include is named toolbar_text_menu in the layout but is held as includedToolbar;
        // registering it sends its changes to onChangeIncludedToolbar.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Overwrites the initial all-ones flags with the single invalidate bit 0x2 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the one scheduled pass covers both
        // bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check covers the included toolbar too, so a caller waiting for pending work to
        // finish also waits for the toolbar.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are declared for this layout, so the passed value is not stored
        // anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.mitefen.oa.databinding.ToolbarTextMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.mitefen.oa.databinding.ToolbarTextMenuBinding IncludedToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and reports the change as handled; other ids
        // are ignored and return false.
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
            // The snapshot and reset share one lock, so a flag raised by onChangeIncludedToolbar
            // during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings; this is the only visible work in the pass.
        executeBindingsOn(includedToolbar);
    }

    public static ActivityFollowEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the activity_follow_edit marker, or has no tag, throws before
        // any mapping is done.
        if (!"layout/activity_follow_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
