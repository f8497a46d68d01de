/*
 * Exposes one bottom-menu item layout: a root FrameLayout with a text view and a selection icon.
 * Unlike most roots in these bindings, the root is public as flRoot, so callers reach the item's
 * outer view directly. inflate builds the layout without a parent and passes it to bind, which
 * checks the root tag and constructs the binding. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;

public class MenuBottomItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text takes slot 1 and the icon slot 2; flRoot is slot 0.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_selection_icon, 2);
    }
    public final FrameLayout flRoot;
    public final ImageView ivSelectionIcon;
    public final TextView tvContent;
    private long mDirtyFlags = -1;

    public MenuBottomItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[0];
        // Clears the layout tag on flRoot; setRootTag then stores this binding on the same root
        // view.
        this.flRoot.setTag(null);
        this.ivSelectionIcon = (ImageView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks a pending pass, which writes nothing.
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
        // No variables are declared, so setVariable always returns false.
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

    public static MenuBottomItemBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh detached item view.
        return bind(inflater.inflate(R.layout.menu_bottom_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static MenuBottomItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/menu_bottom_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuBottomItemBinding(bindingComponent, view);
    }
}
