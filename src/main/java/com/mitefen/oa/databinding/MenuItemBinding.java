/*
 * Holds a menu item layout: a root LinearLayout with an icon and a text view. inflate builds the
 * layout without a parent and hands it, with the default binding component, to bind, which checks
 * the root tag. The constructor casts the three mapped views and schedules a rebind. No variables
 * are bound, so executeBindings only clears the flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class MenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is slot 1 and the text slot 2 in the mapped array; the root is slot 0.
        sViewsWithIds.put(R.id.iv_menu_item, 1);
        sViewsWithIds.put(R.id.tv_menu_item, 2);
    }
    public final ImageView ivMenuItem;
    private final LinearLayout mboundView0;
    public final TextView tvMenuItem;
    private long mDirtyFlags = -1;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root plus two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivMenuItem = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuItem = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes hasPendingBindings true until the next executeBindings clears the flag.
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
        // This layout declares no variables, so every id is rejected.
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

    public static MenuItemBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached, so the caller adds it where needed.
        return bind(inflater.inflate(R.layout.menu_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static MenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout fails this check and throws a RuntimeException.
        if (!"layout/menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemBinding(bindingComponent, view);
    }
}
