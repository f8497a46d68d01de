/*
 * Holds the views of the item_quick_menu layout: four LinearLayout entries, each paired with an
 * ImageView icon, under a LinearLayout root, all exposed as public fields. No layout variable
 * exists, so setVariable rejects every id and executeBindings only clears the pending flags,
 * leaving listeners and images to the callers of these fields. The constructor maps the tree,
 * links the binding to the root and requests one initial pass.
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

import com.mitefen.oa.R;

public class QuickMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each entry and its icon take neighbouring slots, the entry at an odd index and its icon
        // at the next even one; for example item_near_customer is slot 3 and iv_near_customer slot
        // 4.
        viewsWithIds.put(R.id.item_write_follow, 1);
        viewsWithIds.put(R.id.iv_write_follow, 2);
        viewsWithIds.put(R.id.item_near_customer, 3);
        viewsWithIds.put(R.id.iv_near_customer, 4);
        viewsWithIds.put(R.id.item_input_customer, 5);
        viewsWithIds.put(R.id.iv_input_customer, 6);
        viewsWithIds.put(R.id.item_input_indicator, 7);
        viewsWithIds.put(R.id.iv_input_indicator, 8);
    }

    public final LinearLayout inputCustomerItem;
    public final LinearLayout inputIndicatorItem;
    public final LinearLayout nearCustomerItem;
    public final LinearLayout writeFollowItem;
    public final ImageView inputCustomerIcon;
    public final ImageView inputIndicatorIcon;
    public final ImageView nearCustomerIcon;
    public final ImageView writeFollowIcon;
    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so a binding is pending from construction on.
     */
    private long dirtyFlags = -1;

    public QuickMenuBinding(DataBindingComponent component, View root) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange has
        // no cases.
        super(component, root, 0);

        // Nine slots: the root at 0 and the four entries and icons at 1 to 8 as mapped above.
        Object[] bindings = mapBindings(component, root, 9, includes, viewsWithIds);
        this.inputCustomerItem = (LinearLayout) bindings[5];
        this.inputIndicatorItem = (LinearLayout) bindings[7];
        this.nearCustomerItem = (LinearLayout) bindings[3];
        this.writeFollowItem = (LinearLayout) bindings[1];
        this.inputCustomerIcon = (ImageView) bindings[6];
        this.inputIndicatorIcon = (ImageView) bindings[8];
        this.nearCustomerIcon = (ImageView) bindings[4];
        this.writeFollowIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other eight views are found by ID rather than by
        // binding tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public static QuickMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QuickMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_quick_menu, root, attachToRoot, bindingComponent);
    }

    public static QuickMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_quick_menu marker, including a view with a
        // null tag.
        if (!"layout/item_quick_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickMenuBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit replaces the start value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings resets the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller the value was not used by this layout.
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
        // Taken and cleared under the lock; the copy drives no view updates because nothing is
        // bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

}
