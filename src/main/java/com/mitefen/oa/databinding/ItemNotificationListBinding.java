/*
 * Binds the item_notification_list layout: a LinearLayout root with an icon ImageView and type,
 * content and time TextViews, all found by id. No values are bound from data, so the caller fills
 * the public view fields itself. The binding only tracks a one-bit pending flag that invalidateAll
 * sets and executeBindings clears.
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

public class ItemNotificationListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        // Slots 1 to 4 for the ids, plus slot 0 for the root, give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    public final ImageView ivIcon;
    private final LinearLayout mboundView0;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvType;
    /**
     * -1 reads as dirty until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1;

    public ItemNotificationListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above. tv_type is slot 2 and tv_content slot
        // 3, so the order of these reads is not the order of the fields.
        this.ivIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind pass that runs later.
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
        // Every id is refused, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static ItemNotificationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_notification_list, root, attachToRoot);
    }

    public static ItemNotificationListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than layout/item_notification_list_0, or no tag at all, throws a
        // RuntimeException that shows the tag.
        if (!"layout/item_notification_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationListBinding(bindingComponent, view);
    }
}
