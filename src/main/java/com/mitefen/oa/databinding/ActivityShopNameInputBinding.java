/*
 * Binds the shop name input screen: the root LinearLayout at slot 0, the toolbar include at slot
 * 1, the name EditText at slot 2 and the commit TextView at slot 3. There are no variables:
 * setVariable rejects every id, and executeBindings only clears the flags and binds the toolbar. A
 * toolbar change on field 0 sets bit 0x1, and invalidateAll sets 0x2. Callers read shopNameInput
 * and commitButton directly, because this binding writes nothing to them.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ActivityShopNameInputBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final EditText shopNameInput;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout mboundView0;
    public final TextView commitButton;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        // Ids et_shop_name and tv_commit fill slots 2 and 3. The constructor casts them to
        // EditText and TextView, so the layout's views must be of those types.
        sViewsWithIds.put(R.id.et_shop_name, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
    }

    public ActivityShopNameInputBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves one local field id, matching the toolbar case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityShopNameInputBinding.sIncludes, ActivityShopNameInputBinding.sViewsWithIds);
        this.shopNameInput = (EditText) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.commitButton = (TextView) bindings[3];
        this.setRootTag(root);
        // Placed last because invalidateAll reaches into the toolbar field.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only field id 0 raises bit 0x1 and asks for a rebind. Any other id returns false and is
     * ignored.
     */
    private boolean onChangeToolbar(final LayoutToolbarBinding toolbar, final int n) {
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
        // Zeroing the flags under the lock means a change that arrives during the pass sets new
        // bits for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityShopNameInputBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The check requires exactly the tag "layout/activity_shopname_input_0". A view inflated
        // from any other layout throws here, before any slot is cast.
        if (!"layout/activity_shopname_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopNameInputBinding(bindingComponent, view);
    }
}
