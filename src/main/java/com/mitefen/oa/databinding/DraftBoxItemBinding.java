/*
 * Exposes the views of a draft-box list row from item_draft_box: an ImageView, a LinearLayout and
 * two TextViews inside a root LinearLayout. The constructor collects them in one mapBindings call
 * using the ID map, and callers then fill them directly through the public fields. No variables
 * exist, so setVariable returns false and executeBindings only clears the dirty flag. Rows are
 * created with inflate or wrapped with bind after a tag check.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class DraftBoxItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices read in the constructor; slot 0 is the root, so the
     * four IDs use 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_radio_btn, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    public final ImageView ivIcon;
    public final LinearLayout llRadioBtn;
    private final LinearLayout mboundView0;
    public final TextView tvContent;
    public final TextView tvTime;
    private long mDirtyFlags = -1;

    public DraftBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 5 is one root slot plus the four registered IDs; a smaller value would leave the
        // higher slots unfilled.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.llRadioBtn = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass, so hasPendingBindings is true until
        // that pass runs.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static DraftBoxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_draft_box, root, attachToRoot);
    }

    /**
     * The constructor casts slots to LinearLayout, ImageView and TextView, so only views tagged
     * with this layout's marker are accepted.
     */
    public static DraftBoxItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_draft_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DraftBoxItemBinding(bindingComponent, view);
    }
}
