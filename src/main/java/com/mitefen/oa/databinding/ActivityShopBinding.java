/*
 * Binds the shop form: mapBindings fills one 72-slot array from the view tree, and the constructor
 * casts each slot into a field and links the fourteen included bindings (the toolbar and thirteen
 * dividers) as children. The one variable, expanded, follows a fixed path: setExpanded sets dirty
 * bit 0x2 and requests a rebind, then executeBindings snapshots and clears the flags and shows or
 * hides llMoreInfoContent. invalidateAll, hasPendingBindings and executeBindings each also visit
 * every included binding, so the children are invalidated, checked and bound together with this
 * one. All access to mDirtyFlags is guarded by the binding's own lock.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitefen.oa.R;

/**
 * Binds the shop form layout over 72 slots: 0–4 are the root and untagged containers, 5–18 the
 * included layouts and 19–71 the views found by id. Its only variable is expanded, which shows or
 * hides llMoreInfoContent.
 */
public class ActivityShopBinding extends ViewDataBinding {
    /**
     * Sized to the same 72 slots passed to mapBindings. The two counts must agree, or slot lookups
     * go out of range.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(72);
    /**
     * Maps each view resource id to its slot. It is filled in the static block, so it is complete
     * before any constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Last value passed to setExpanded. It defaults to false and is written outside the lock, but
     * executeBindings reads it once into a local so a single pass uses one value.
     */
    private boolean expanded;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 an expanded change and 0x4 a full rebind. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views found by id. Each is assigned once in the constructor from its slot in the mapped
     * array, so callers can read them but never swap them.
     */
    public final EditText handset;
    public final EditText managerName;
    public final EditText serviceLine;
    public final EditText etShopName;
    public final EditText storeAddress;
    public final EditText storeSeats;
    public final ImageView moreArrow;
    public final LinearLayout llChangeLocation;
    public final LinearLayout llMoreInfoContent;
    public final LinearLayout llMoreInfo;
    public final LinearLayout shopNameRow;
    public final LinearLayout storeCategory;
    public final LinearLayout llStoreClass;
    public final LinearLayout llStoreEntryArea;
    public final LinearLayout llStoreEntryBrand;
    public final LinearLayout llStoreEntryChain;
    public final LinearLayout storeMainShop;
    public final LinearLayout llStoreStreet;
    /**
     * Untagged containers in slots 0–3 and the divider bindings in slots 6–18. They are private
     * because only this class invalidates and rebinds them.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ViewDividerBinding mboundView6;
    private final DividerMarginHorizontal20Binding mboundView7;
    private final DividerMarginHorizontal20Binding mboundView8;
    private final LinearLayout mboundView3;
    private final ViewDividerBinding mboundView9;
    private final DividerMarginHorizontal20Binding mboundView10;
    private final DividerMarginHorizontal20Binding mboundView11;
    private final DividerMarginHorizontal20Binding mboundView12;
    private final ViewDividerBinding mboundView13;
    private final DividerMarginHorizontal20Binding mboundView14;
    private final DividerMarginHorizontal20Binding mboundView15;
    private final DividerMarginHorizontal20Binding mboundView16;
    private final DividerMarginHorizontal20Binding mboundView17;
    private final DividerMarginHorizontal20Binding mboundView18;
    public final ScrollView scrollView;
    /**
     * Included toolbar binding in slot 5. onFieldChange casts local field 0 to this type, and
     * executeBindings binds it before the dividers.
     */
    public final ToolbarTextMenuBinding toolbar;
    public final TextView tvCoordinate;
    public final TextView tvMainShop;
    public final TextView tvMoreInfo;
    public final TextView tvShopChain;
    public final TextView shopType;
    public final TextView tvStoreArea;
    public final TextView tvStoreBrand;
    public final TextView tvStoreChain;
    public final TextView tvStoreClass;
    public final TextView tvStoreEntryBrand;
    public final TextView tvStoreEntryStoreArea;
    public final TextView tvStoreMainShop;
    public final TextView tvStoreStreet;
    public final EditText etManager;
    public final EditText etMobile;
    public final EditText etAddress;
    public final EditText etPosition;
    public final EditText etPriority;
    public final TextView tvRegion;
    public final TextView tvTownship;
    public final TextView tvCategory;
    public final TextView tvGrade;
    public final TextView tvBrand;
    public final TextView tvScale;
    public final TextView tvScaleLabel;
    public final TextView tvMainShopLabel;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutTownship;
    public final LinearLayout layoutCategory;
    public final LinearLayout layoutGrade;
    public final LinearLayout layoutBrand;
    public final LinearLayout layoutScale;
    public final LinearLayout layoutMainShop;
    public final LinearLayout layoutMore;
    public final ImageView ivArrow;

    static {
        // Each call names a container slot and gives three parallel arrays: layout names, the
        // slots they fill and their layout resources. Slot 2 holds slots 6–8, slot 3 holds 9–12,
        // slot 4 holds 13–18, and the root (slot 0) holds the toolbar at 5. The arrays in a call
        // must have equal length.
        sIncludes.setIncludes(2, new String[]{"view_divider", "divider_margin_horizontal_20", "divider_margin_horizontal_20"},
                new int[]{6, 7, 8},
                new int[]{R.layout.view_divider, R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20});
        sIncludes.setIncludes(4, new String[]{"view_divider", "divider_margin_horizontal_20", "divider_margin_horizontal_20",
                "divider_margin_horizontal_20", "divider_margin_horizontal_20", "divider_margin_horizontal_20"},
                new int[]{13, 14, 15, 16, 17, 18},
                new int[]{R.layout.view_divider, R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20});
        sIncludes.setIncludes(3, new String[]{"view_divider", "divider_margin_horizontal_20", "divider_margin_horizontal_20",
                "divider_margin_horizontal_20"}, new int[]{9, 10, 11, 12},
                new int[]{R.layout.view_divider, R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20,
                R.layout.divider_margin_horizontal_20});
        sIncludes.setIncludes(0, new String[]{"toolbar_text_menu"}, new int[]{5}, new int[]{R.layout.toolbar_text_menu});

        // Slots 19–71 follow in id order. The number given here must match the cast at that index
        // in the constructor, for example 33 for handset as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.ll_change_location, 20);
        sViewsWithIds.put(R.id.tv_coordinate, 21);
        sViewsWithIds.put(R.id.ll_store_entry_area, 22);
        sViewsWithIds.put(R.id.tv_store_entry_store_area, 23);
        sViewsWithIds.put(R.id.tv_store_area, 24);
        sViewsWithIds.put(R.id.ll_store_street, 25);
        sViewsWithIds.put(R.id.tv_store_street, 26);
        sViewsWithIds.put(R.id.et_store_address, 27);
        sViewsWithIds.put(R.id.ll_store_category, 28);
        sViewsWithIds.put(R.id.tv_shop_type, 29);
        sViewsWithIds.put(R.id.ll_shop_name, 30);
        sViewsWithIds.put(R.id.et_shop_name, 31);
        sViewsWithIds.put(R.id.et_manager_name, 32);
        sViewsWithIds.put(R.id.et_handset, 33);
        sViewsWithIds.put(R.id.ll_more_info, 34);
        sViewsWithIds.put(R.id.tv_more_info, 35);
        sViewsWithIds.put(R.id.iv_more_arrow, 36);
        sViewsWithIds.put(R.id.et_service_line, 37);
        sViewsWithIds.put(R.id.et_store_seats, 38);
        sViewsWithIds.put(R.id.ll_store_class, 39);
        sViewsWithIds.put(R.id.tv_store_class, 40);
        sViewsWithIds.put(R.id.ll_store_entry_brand, 41);
        sViewsWithIds.put(R.id.tv_store_entry_brand, 42);
        sViewsWithIds.put(R.id.tv_store_brand, 43);
        sViewsWithIds.put(R.id.ll_store_entry_chain, 44);
        sViewsWithIds.put(R.id.tv_shop_chain, 45);
        sViewsWithIds.put(R.id.tv_store_chain, 46);
        sViewsWithIds.put(R.id.ll_store_main_shop, 47);
        sViewsWithIds.put(R.id.tv_main_shop, 48);
        sViewsWithIds.put(R.id.tv_store_main_shop, 49);
        sViewsWithIds.put(R.id.et_manager, 50);
        sViewsWithIds.put(R.id.et_mobile, 51);
        sViewsWithIds.put(R.id.et_address, 52);
        sViewsWithIds.put(R.id.et_position, 53);
        sViewsWithIds.put(R.id.et_priority, 54);
        sViewsWithIds.put(R.id.tv_region, 55);
        sViewsWithIds.put(R.id.tv_township, 56);
        sViewsWithIds.put(R.id.tv_category, 57);
        sViewsWithIds.put(R.id.tv_grade, 58);
        sViewsWithIds.put(R.id.tv_brand, 59);
        sViewsWithIds.put(R.id.tv_scale, 60);
        sViewsWithIds.put(R.id.tv_scale_label, 61);
        sViewsWithIds.put(R.id.tv_main_shop_label, 62);
        sViewsWithIds.put(R.id.layout_location, 63);
        sViewsWithIds.put(R.id.layout_township, 64);
        sViewsWithIds.put(R.id.layout_category, 65);
        sViewsWithIds.put(R.id.layout_grade, 66);
        sViewsWithIds.put(R.id.layout_brand, 67);
        sViewsWithIds.put(R.id.layout_scale, 68);
        sViewsWithIds.put(R.id.layout_main_shop, 69);
        sViewsWithIds.put(R.id.layout_more, 70);
        sViewsWithIds.put(R.id.iv_arrow, 71);
    }

    /**
     * Builds the binding from an inflated root. It maps the tree once, assigns every field, tags
     * the root and then schedules the first full bind.
     */
    public ActivityShopBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves one local observable field id, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Every index read below must stay under 72. The cast type must match what sits at that
        // slot, or construction throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 72, ActivityShopBinding.sIncludes, ActivityShopBinding.sViewsWithIds);
        this.handset = (EditText) bindings[33];
        this.managerName = (EditText) bindings[32];
        this.serviceLine = (EditText) bindings[37];
        this.etShopName = (EditText) bindings[31];
        this.storeAddress = (EditText) bindings[27];
        this.storeSeats = (EditText) bindings[38];
        this.moreArrow = (ImageView) bindings[36];
        this.llChangeLocation = (LinearLayout) bindings[20];
        this.llMoreInfoContent = (LinearLayout) bindings[4];
        // Clears the tag that mapBindings used to locate this untagged view, leaving the view's
        // tag free for other use.
        this.llMoreInfoContent.setTag((Object) null);
        this.llMoreInfo = (LinearLayout) bindings[34];
        this.shopNameRow = (LinearLayout) bindings[30];
        this.storeCategory = (LinearLayout) bindings[28];
        this.llStoreClass = (LinearLayout) bindings[39];
        this.llStoreEntryArea = (LinearLayout) bindings[22];
        this.llStoreEntryBrand = (LinearLayout) bindings[41];
        this.llStoreEntryChain = (LinearLayout) bindings[44];
        this.storeMainShop = (LinearLayout) bindings[47];
        this.llStoreStreet = (LinearLayout) bindings[25];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView6 = (ViewDividerBinding) bindings[6];
        // Linking an include as contained makes a rebind requested by the child go to this
        // binding. The child is then bound inside this binding's executeBindings through
        // executeBindingsOn.
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (DividerMarginHorizontal20Binding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        this.mboundView8 = (DividerMarginHorizontal20Binding) bindings[8];
        this.setContainedBinding(this.mboundView8);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView9 = (ViewDividerBinding) bindings[9];
        this.setContainedBinding(this.mboundView9);
        this.mboundView10 = (DividerMarginHorizontal20Binding) bindings[10];
        this.setContainedBinding(this.mboundView10);
        this.mboundView11 = (DividerMarginHorizontal20Binding) bindings[11];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (DividerMarginHorizontal20Binding) bindings[12];
        this.setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewDividerBinding) bindings[13];
        this.setContainedBinding(this.mboundView13);
        this.mboundView14 = (DividerMarginHorizontal20Binding) bindings[14];
        this.setContainedBinding(this.mboundView14);
        this.mboundView15 = (DividerMarginHorizontal20Binding) bindings[15];
        this.setContainedBinding(this.mboundView15);
        this.mboundView16 = (DividerMarginHorizontal20Binding) bindings[16];
        this.setContainedBinding(this.mboundView16);
        this.mboundView17 = (DividerMarginHorizontal20Binding) bindings[17];
        this.setContainedBinding(this.mboundView17);
        this.mboundView18 = (DividerMarginHorizontal20Binding) bindings[18];
        this.setContainedBinding(this.mboundView18);
        this.scrollView = (ScrollView) bindings[19];
        this.toolbar = (ToolbarTextMenuBinding) bindings[5];
        this.setContainedBinding(this.toolbar);
        this.tvCoordinate = (TextView) bindings[21];
        this.tvMainShop = (TextView) bindings[48];
        this.tvMoreInfo = (TextView) bindings[35];
        this.tvShopChain = (TextView) bindings[45];
        this.shopType = (TextView) bindings[29];
        this.tvStoreArea = (TextView) bindings[24];
        this.tvStoreBrand = (TextView) bindings[43];
        this.tvStoreChain = (TextView) bindings[46];
        this.tvStoreClass = (TextView) bindings[40];
        this.tvStoreEntryBrand = (TextView) bindings[42];
        this.tvStoreEntryStoreArea = (TextView) bindings[23];
        this.tvStoreMainShop = (TextView) bindings[49];
        this.tvStoreStreet = (TextView) bindings[26];
        this.etManager = (EditText) bindings[50];
        this.etMobile = (EditText) bindings[51];
        this.etAddress = (EditText) bindings[52];
        this.etPosition = (EditText) bindings[53];
        this.etPriority = (EditText) bindings[54];
        this.tvRegion = (TextView) bindings[55];
        this.tvTownship = (TextView) bindings[56];
        this.tvCategory = (TextView) bindings[57];
        this.tvGrade = (TextView) bindings[58];
        this.tvBrand = (TextView) bindings[59];
        this.tvScale = (TextView) bindings[60];
        this.tvScaleLabel = (TextView) bindings[61];
        this.tvMainShopLabel = (TextView) bindings[62];
        this.layoutLocation = (LinearLayout) bindings[63];
        this.layoutTownship = (LinearLayout) bindings[64];
        this.layoutCategory = (LinearLayout) bindings[65];
        this.layoutGrade = (LinearLayout) bindings[66];
        this.layoutBrand = (LinearLayout) bindings[67];
        this.layoutScale = (LinearLayout) bindings[68];
        this.layoutMainShop = (LinearLayout) bindings[69];
        this.layoutMore = (LinearLayout) bindings[70];
        this.ivArrow = (ImageView) bindings[71];
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        this.setRootTag(root);
        // This must run last: invalidateAll dereferences toolbar and every divider field, so
        // calling it before they are assigned would throw NullPointerException.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits rather than OR-ing them, because 0x4 alone already passes
            // the 0x6 test in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        // Called after the children are invalidated, so the scheduled pass finds them all dirty.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView15.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Id 10 is expanded. The cast unboxes the value, so null or a non-Boolean throws
            // instead of returning false.
            case 10: {
                this.setExpanded((Boolean) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets the field first, then raises bit 0x2 under the lock, then notifies listeners of
     * property 10 and schedules a rebind. For example, setExpanded(true) leaves flags at 0x2, and
     * the next pass makes llMoreInfoContent visible.
     */
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean getExpanded() {
        return this.expanded;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarTextMenuBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only field id 0 raises bit 0x1. Other ids return false, so no rebind follows. Bit 0x1 does
     * not pass the 0x6 test, so it never changes llMoreInfoContent.
     */
    private boolean onChangeToolbar(final ToolbarTextMenuBinding toolbar, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when expanded is false.
        int visibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean expanded = this.expanded;
        // The extra info section is shown only while the form is expanded
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Mask 0x6 covers an expanded change (0x2) and a full rebind (0x4). For example, the
            // first bind has flags 0x4 and expanded still false, so the section starts hidden.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!expanded) {
                visibility = 8;
            }
        }
        // Visibility is written only when bit 0x2 or 0x4 was set. A pass triggered only by the
        // toolbar (0x1) leaves the section's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.llMoreInfoContent.setVisibility(visibility);
        }
        // The included bindings are always executed, whatever the flags, so their own pending
        // changes are applied in this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.mboundView15);
        executeBindingsOn(this.mboundView16);
        executeBindingsOn(this.mboundView17);
        executeBindingsOn(this.mboundView18);
    }

    /**
     * Binds an existing view tree. The root tag must be exactly "layout/activity_shop_0", or the
     * method throws before any cast can fail.
     */
    public static ActivityShopBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopBinding(bindingComponent, view);
    }
}
