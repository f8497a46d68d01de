/*
 * Binds the store-detail screen's layout to typed fields using the Android data binding library,
 * with no layout variables or expressions. The constructor has mapBindings walk the inflated tree
 * once, casts each array slot to its field, links the included toolbar binding, and schedules a
 * first pass with invalidateAll. After that, the parent and the included toolbar binding share
 * their invalidation state: invalidateAll and hasPendingBindings cascade to the child, toolbar
 * change events set a bit in mDirtyFlags, and executeBindings clears the flags and then runs the
 * child. bind is the checked entry point that rejects a root view from any other layout.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitefen.oa.R;

/**
 * Each view field is final and set once in the constructor from the slot listed for its id in
 * sViewsWithIds.
 */
public class StoreDetailBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, holds one include of toolbar_icon_menu, and its binding object is stored
     * in slot 1 instead of a View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count of 44 must equal the array size passed to mapBindings below. Slots 0..43 are
        // all used, with slot 0 the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The first argument is the slot of the parent view that holds the include. The arrays
        // give the include's layout name, the slot that receives its binding (1), and its layout
        // resource.
        sIncludes.setIncludes(0, new String[]{"toolbar_icon_menu"}, new int[]{1}, new int[]{R.layout.toolbar_icon_menu});
        // Each entry maps a view id to its slot in the mapBindings array. The constructor reads
        // the same slot numbers, so renumbering an entry here means changing the matching
        // bindings[...] index, or a cast goes to the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shop_card, 2);
        sViewsWithIds.put(R.id.iv_shop_logo, 3);
        sViewsWithIds.put(R.id.iv_update_logo, 4);
        sViewsWithIds.put(R.id.ll_shop_name, 5);
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.ll_subtitle1, 7);
        sViewsWithIds.put(R.id.tv_sub_title1_title, 8);
        sViewsWithIds.put(R.id.tv_sub_title1_content, 9);
        sViewsWithIds.put(R.id.tv_sub_title2, 10);
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.ll_operation, 12);
        sViewsWithIds.put(R.id.ll_operation_data, 13);
        sViewsWithIds.put(R.id.ll_shop_info, 14);
        sViewsWithIds.put(R.id.tv_customer_label_content, 15);
        sViewsWithIds.put(R.id.ll_manager_name, 16);
        sViewsWithIds.put(R.id.tv_manager_name_content, 17);
        sViewsWithIds.put(R.id.line_manager_name, 18);
        sViewsWithIds.put(R.id.ll_manager_handset, 19);
        sViewsWithIds.put(R.id.tv_manager_phone_content, 20);
        sViewsWithIds.put(R.id.line_manager_handset, 21);
        sViewsWithIds.put(R.id.ll_service_phone, 22);
        sViewsWithIds.put(R.id.tv_service_phone_content, 23);
        sViewsWithIds.put(R.id.ll_visit_route, 24);
        sViewsWithIds.put(R.id.tv_visit_route_content, 25);
        sViewsWithIds.put(R.id.ll_service, 26);
        sViewsWithIds.put(R.id.ll_buy_page, 27);
        sViewsWithIds.put(R.id.tv_bug_page_content, 28);
        sViewsWithIds.put(R.id.ll_nearby_customer, 29);
        sViewsWithIds.put(R.id.tv_nearby_customer_content, 30);
        sViewsWithIds.put(R.id.ll_nearby_service, 31);
        sViewsWithIds.put(R.id.tv_nearby_service_content, 32);
        sViewsWithIds.put(R.id.ll_follow_info, 33);
        sViewsWithIds.put(R.id.ll_follow_record, 34);
        sViewsWithIds.put(R.id.tv_trace_title, 35);
        sViewsWithIds.put(R.id.tv_follow_content, 36);
        sViewsWithIds.put(R.id.iv_all_icon, 37);
        sViewsWithIds.put(R.id.rl_empty_view, 38);
        sViewsWithIds.put(R.id.ll_empty_icon, 39);
        sViewsWithIds.put(R.id.fl_follow_container, 40);
        sViewsWithIds.put(R.id.ll_lock_btn_box, 41);
        sViewsWithIds.put(R.id.rl_lock_btn_box, 42);
        sViewsWithIds.put(R.id.tv_distance, 43);
    }

    public final FrameLayout flFollowContainer;
    public final ImageView ivAllIcon;
    public final RoundedImageView ivShopLogo;
    public final ImageView ivStatus;
    public final ImageView ivUpdateLogo;
    public final View lineManagerHandset;
    public final View lineManagerName;
    public final LinearLayout llBuyPage;
    public final LinearLayout llEmptyIcon;
    public final LinearLayout llFollowInfo;
    public final LinearLayout llFollowRecord;
    public final LinearLayout llLockBtnBox;
    public final LinearLayout llManagerHandset;
    public final LinearLayout llManagerName;
    public final LinearLayout llNearbyCustomer;
    public final LinearLayout llNearbyService;
    public final LinearLayout llOperation;
    public final LinearLayout llOperationData;
    public final LinearLayout llService;
    public final LinearLayout llServicePhone;
    public final LinearLayout llShopInfo;
    public final LinearLayout llShopName;
    public final LinearLayout llSubtitle1;
    public final LinearLayout llVisitRoute;
    /**
     * The root RelativeLayout in slot 0. It has no id entry and is kept private because only its
     * tag is touched.
     */
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlEmptyView;
    public final RelativeLayout rlLockBtnBox;
    public final RelativeLayout rlShopCard;
    /**
     * A nested binding, not a View. It is the one observed local field, id 0, watched through
     * onFieldChange.
     */
    public final ToolbarIconMenuBinding toolbarIconMenu;
    public final TextView tvBugPageContent;
    public final TextView tvCustomerLabelContent;
    public final TextView tvFollowContent;
    public final TextView tvManagerNameContent;
    public final TextView tvManagerPhoneContent;
    public final TextView tvNearbyCustomerContent;
    public final TextView tvNearbyServiceContent;
    public final TextView tvServicePhoneContent;
    public final TextView tvShopName;
    public final TextView tvSubTitle1Content;
    public final TextView tvSubTitle1Title;
    public final TextView tvSubTitle2;
    public final TextView tvTraceTitle;
    public final TextView tvVisitRouteContent;
    public final TextView tvDistance;
    /**
     * Bit 0x1 means the toolbar binding changed and bit 0x2 means a full rebind. The value starts
     * at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x2. It is
     * only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only the toolbar binding. It bounds
        // the localFieldId values that onFieldChange receives.
        super(bindingComponent, root, 1);
        // The result has 44 slots filled by one walk of the tree. The size must equal the
        // IncludedLayouts size, or slot indexes above it are out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.flFollowContainer = (FrameLayout) bindings[40];
        this.ivAllIcon = (ImageView) bindings[37];
        this.ivShopLogo = (RoundedImageView) bindings[3];
        this.ivStatus = (ImageView) bindings[11];
        this.ivUpdateLogo = (ImageView) bindings[4];
        this.lineManagerHandset = (View) bindings[21];
        this.lineManagerName = (View) bindings[18];
        this.llBuyPage = (LinearLayout) bindings[27];
        this.llEmptyIcon = (LinearLayout) bindings[39];
        this.llFollowInfo = (LinearLayout) bindings[33];
        this.llFollowRecord = (LinearLayout) bindings[34];
        this.llLockBtnBox = (LinearLayout) bindings[41];
        this.llManagerHandset = (LinearLayout) bindings[19];
        this.llManagerName = (LinearLayout) bindings[16];
        this.llNearbyCustomer = (LinearLayout) bindings[29];
        this.llNearbyService = (LinearLayout) bindings[31];
        this.llOperation = (LinearLayout) bindings[12];
        this.llOperationData = (LinearLayout) bindings[13];
        this.llService = (LinearLayout) bindings[26];
        this.llServicePhone = (LinearLayout) bindings[22];
        this.llShopInfo = (LinearLayout) bindings[14];
        this.llShopName = (LinearLayout) bindings[5];
        this.llSubtitle1 = (LinearLayout) bindings[7];
        this.llVisitRoute = (LinearLayout) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries the layout marker
        // once this binding owns it.
        this.mboundView0.setTag(null);
        this.rlEmptyView = (RelativeLayout) bindings[38];
        this.rlLockBtnBox = (RelativeLayout) bindings[42];
        this.rlShopCard = (RelativeLayout) bindings[2];
        this.toolbarIconMenu = (ToolbarIconMenuBinding) bindings[1];
        // Links the toolbar binding to this one as its container, so the two are rebound together.
        setContainedBinding(this.toolbarIconMenu);
        this.tvBugPageContent = (TextView) bindings[28];
        this.tvCustomerLabelContent = (TextView) bindings[15];
        this.tvFollowContent = (TextView) bindings[36];
        this.tvManagerNameContent = (TextView) bindings[17];
        this.tvManagerPhoneContent = (TextView) bindings[20];
        this.tvNearbyCustomerContent = (TextView) bindings[30];
        this.tvNearbyServiceContent = (TextView) bindings[32];
        this.tvServicePhoneContent = (TextView) bindings[23];
        this.tvShopName = (TextView) bindings[6];
        this.tvSubTitle1Content = (TextView) bindings[9];
        this.tvSubTitle1Title = (TextView) bindings[8];
        this.tvSubTitle2 = (TextView) bindings[10];
        this.tvTraceTitle = (TextView) bindings[35];
        this.tvVisitRouteContent = (TextView) bindings[25];
        this.tvDistance = (TextView) bindings[43];
        // Stores this binding on the root view, so later lookups from the view find this object.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped because a full pass covers it. For
                // example, flags 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the included binding so it redoes its own work on the same pass.
        toolbarIconMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's flags under the lock, then checks the child's flags outside it.
            // Either side having work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarIconMenu.hasPendingBindings()) {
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
        // localFieldId 0 is the toolbar binding. Any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIconMenu((ToolbarIconMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIconMenu(ToolbarIconMenuBinding ToolbarIconMenu, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-fields id. It sets bit 0x1 and returns true so a rebind is
            // requested. For example, flags 0 after a finished pass become 0x1, and
            // hasPendingBindings then returns true.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit set by another thread after this point
        // is kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is bound to an expression, so the only work is flushing the child binding's
        // pending bindings.
        executeBindingsOn(toolbarIconMenu);
    }
    public static StoreDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A root from another layout, or one with a
        // null tag (equals(null) is false), throws a RuntimeException that names the tag it found.
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDetailBinding(bindingComponent, view);
    }

}
