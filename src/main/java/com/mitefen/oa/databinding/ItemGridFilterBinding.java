/*
 * Binds the item_grid_filter layout: a LinearLayout root with one TextView found by id. There are
 * no variables and no expressions, so the single dirty bit only records that a rebind is pending.
 * The constructor sets that bit, and executeBindings clears it without touching any view. Callers
 * work with the public rootLayout and tvItem fields directly.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ItemGridFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_item goes in slot 1. Slot 0 always holds the root, which is why mapBindings is given
        // a size of 2.
        sViewsWithIds.put(R.id.tv_item, 1);
    }
    public final LinearLayout rootLayout;
    public final TextView tvItem;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to the single bit
     * 1.
     */
    private long mDirtyFlags = -1;

    public ItemGridFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItem = (TextView) bindings[1];
        setRootTag(root);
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ItemGridFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_filter, root, attachToRoot);
    }

    public static ItemGridFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the layout's root tag, null included, is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_grid_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridFilterBinding(bindingComponent, view);
    }
}
