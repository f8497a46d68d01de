/*
 * Maps the usage row layout into public fields: a logo, name and subtitle, two tip labels, and a
 * right-hand area with an arrow, a day counter and a percent label. Every view is reached by id
 * through the static table and no variable is declared. executeBindings only clears the dirty
 * flags, so callers fill in and show or hide the views directly through the fields after inflate
 * or bind.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitefen.oa.R;

public class ItemUsageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen id'd views take slots 1 to 13 and slot 0 is the root. The constructor reads
        // each field from the same index, so both places must change together.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_subtitle_1, 3);
        sViewsWithIds.put(R.id.tv_danger_tips, 4);
        sViewsWithIds.put(R.id.tv_active_tips, 5);
        sViewsWithIds.put(R.id.fl_right, 6);
        sViewsWithIds.put(R.id.rl_right, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.ll_days, 9);
        sViewsWithIds.put(R.id.tv_day_number, 10);
        sViewsWithIds.put(R.id.tv_day_tips, 11);
        sViewsWithIds.put(R.id.rl_crm_right, 12);
        sViewsWithIds.put(R.id.tv_percent, 13);
    }
    // views
    public final FrameLayout flRight;
    public final ImageView ivArrow;
    public final RoundedImageView ivLogo;
    public final LinearLayout llDays;
    private final RelativeLayout rootLayout;
    public final LinearLayout crmRight;
    public final RelativeLayout rlRight;
    public final TextView tvActiveTips;
    public final TextView tvDangerTips;
    public final TextView tvDayNumber;
    public final TextView tvDayTips;
    public final TextView tvName;
    public final TextView tvPercent;
    public final TextView tvSubtitle1;

    private long dirtyFlags = -1;
    public ItemUsageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count, one more than the highest index in the table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flRight = (FrameLayout) bindings[6];
        this.ivArrow = (ImageView) bindings[8];
        // The logo is cast to the library's RoundedImageView; a different view type in the layout
        // would throw ClassCastException here.
        this.ivLogo = (RoundedImageView) bindings[1];
        this.llDays = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        // The field crmRight holds the view with id rl_crm_right from slot 12, cast to
        // LinearLayout.
        this.crmRight = (LinearLayout) bindings[12];
        this.rlRight = (RelativeLayout) bindings[7];
        this.tvActiveTips = (TextView) bindings[5];
        this.tvDangerTips = (TextView) bindings[4];
        this.tvDayNumber = (TextView) bindings[10];
        this.tvDayTips = (TextView) bindings[11];
        this.tvName = (TextView) bindings[2];
        this.tvPercent = (TextView) bindings[13];
        this.tvSubtitle1 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, meaning a full rebind; it just keeps
                // hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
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
            dirtyFlags = this.dirtyFlags;
            // Resetting the flags is all the pass does, because nothing in this layout is
            // expression-bound.
            this.dirtyFlags = 0;
        }
    }
    public static ItemUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_usage through DataBindingUtil; the cast relies on that layout producing
        // this binding class.
        return (ItemUsageBinding)DataBindingUtil.inflate(inflater, com.mitefen.oa.R.layout.item_usage, root, attachToRoot, bindingComponent);
    }
    public static ItemUsageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag; a null tag fails too.
        if (!"layout/item_usage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUsageBinding(bindingComponent, view);
    }
}
