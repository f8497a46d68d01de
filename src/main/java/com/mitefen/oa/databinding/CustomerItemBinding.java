/*
 * Wraps the customer list item layout and exposes its logo, name, mark, two subtitles, distance,
 * extra-info row, tags, status and top view as typed fields. No variables are bound, so callers
 * fill these views directly. The constructor maps all ten views once, clears the root's layout tag
 * and invalidates the binding. executeBindings only resets the dirty flag. inflate creates a new
 * item view from the item_customer layout together with its binding, and bind wraps a view that
 * already exists.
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

public class CustomerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten views take slots 1 to 10 and the root takes slot 0, which is why mapBindings is
        // given a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.tv_subtitle1, 5);
        sViewsWithIds.put(R.id.tv_subtitle2, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.extra_info, 8);
        sViewsWithIds.put(R.id.tv_tags, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
    }
    /**
     * Row that holds the extra customer details, in slot 8.
     */
    public final LinearLayout extraInfo;
    public final ImageView ivLogo;
    private final LinearLayout mboundView0;
    public final TextView tvDistance;
    public final TextView tvMark;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvSubtitle1;
    public final TextView tvSubtitle2;
    public final TextView tvTags;
    /**
     * Plain View in slot 1 with no more specific type.
     */
    public final View viewTop;
    /**
     * Nonzero means a rebind is pending. The initial all-ones value is replaced by 0x1 when the
     * constructor invalidates.
     */
    private long mDirtyFlags = -1;

    public CustomerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.extraInfo = (LinearLayout) bindings[8];
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[7];
        this.tvMark = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        // Slots follow the id map rather than the field order, so the status text comes from slot
        // 10 and the name from slot 3.
        this.tvStatus = (TextView) bindings[10];
        this.tvSubtitle1 = (TextView) bindings[5];
        this.tvSubtitle2 = (TextView) bindings[6];
        this.tvTags = (TextView) bindings[9];
        this.viewTop = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is guarded by this object's lock here and in the other two flag methods.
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

    public static CustomerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_customer through DataBindingUtil; attachToRoot controls whether the new
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_customer, root, attachToRoot);
    }

    public static CustomerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view carrying another layout's tag, or none, throws before any mapping.
        if (!"layout/item_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerItemBinding(bindingComponent, view);
    }
}
