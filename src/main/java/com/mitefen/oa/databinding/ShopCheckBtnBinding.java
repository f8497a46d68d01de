/*
 * Exposes the ll_add_shop LinearLayout of the item_shop_check_btn layout as addShopLayout, under a
 * LinearLayout root. No variable is bound: setVariable accepts no id, onFieldChange ignores every
 * notice and executeBindings only resets the pending flags. The constructor maps the tree into two
 * slots, clears the root's tag, stores the binding on the root and requests an initial pass.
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

import com.mitefen.oa.R;

public class ShopCheckBtnBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The inner layout goes to slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.ll_add_shop, 1);
    }

    public final LinearLayout addShopLayout;
    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so a pass is pending from construction on.
     */
    private long dirtyFlags = -1;

    public ShopCheckBtnBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Two slots: the root and ll_add_shop.
        Object[] bindings = mapBindings(component, root, 2, includes, viewsWithIds);
        this.addShopLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();

    }

    public static ShopCheckBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopCheckBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shop_check_btn, root, attachToRoot, bindingComponent);
    }

    public static ShopCheckBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as item_shop_check_btn is accepted; any other tag, including null,
        // throws before slots are cast.
        if (!"layout/item_shop_check_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCheckBtnBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One full-refresh bit replaces the start value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock; no view is written from the copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

}
