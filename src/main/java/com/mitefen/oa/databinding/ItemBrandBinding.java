/*
 * Binds one brand list row: the brand's name text and a check icon. Two variables feed it.
 * setBrand sets bit 0x1, setChecked sets bit 0x2 and invalidateAll sets 0x4, and each then
 * schedules a rebind. executeBindings snapshots the flags and tests two masks. Mask 0x5 (brand or
 * full) decides whether to rewrite the name, and mask 0x6 (checked or full) decides whether to
 * rewrite its color, so changing one variable leaves the other property alone. The check icon is
 * exposed but never written to here.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;

public class ItemBrandBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only the icon is found by id; the name text carries a binding tag and lands in slot 1.
        viewIds.put(R.id.iv_checked, 2);
    }
    /**
     * Read only by executeBindings; a null brand sets the name text to null.
     */
    private Brand brand;
    private long dirtyFlags = -1L;
    public final ImageView checkedIcon;
    /**
     * Defaults to false, so the name uses text_brand_list_item until set true.
     */
    private boolean checked;
    private final TextView brandName;
    private final LinearLayout rootLayout;
    
    public ItemBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.checkedIcon = (ImageView) bindings[2];
        this.brandName = (TextView) bindings[1];
        // The name text's binding tag is cleared after lookup, as is the root's below.
        this.brandName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor the flags are 0x4, so the first pass hits both masks and
                // writes the name and the color.
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    /**
     * Stores the brand, sets bit 0x1 under the lock, notifies property listeners and schedules a
     * pass.
     */
    public void setBrand(Brand Brand) {
        this.brand = Brand;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the flag, sets bit 0x2 under the lock, notifies listeners and schedules a pass that
     * updates only the color.
     */
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.brand:
                setBrand((Brand) variable);
                return true;
            // The cast unboxes, so passing a null Boolean throws NullPointerException.
            case BR.isSelected:
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; setters running mid-pass set new bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String brandBrandName = null;
        // Local copies give the pass one value of each variable even if a setter runs meanwhile.
        com.mitefen.oa.bean.Brand brand = this.brand;
        int brandNameColorInt = 0;
        boolean checked = this.checked;

        // For example, if only setBrand ran, flags are 0x1: 0x1 & 0x5 = 0x1 reads the name, while
        // 0x1 & 0x6 = 0 skips the color.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null brand leaves brandBrandName null.
            if (brand != null) {
                // read brand.brandName
                brandBrandName = brand.getBrandName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // Checked picks colorAccent, otherwise text_brand_list_item; both colors are
                    // resolved through the name view.
                    brandNameColorInt = checked ? getColorFromResource(brandName, R.color.colorAccent) : getColorFromResource(brandName, R.color.text_brand_list_item);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Writes the name only when the brand or a full refresh is pending.
            TextViewBindingAdapter.setText(this.brandName, brandBrandName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes the color only when the checked flag or a full refresh is pending.
            this.brandName.setTextColor(brandNameColorInt);
        }
    }
    public static ItemBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_brand and returns it cast to this binding type.
        return (ItemBrandBinding)DataBindingUtil.inflate(inflater, R.layout.item_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag names this layout; a null tag also fails.
        if (!"layout/item_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandBinding(bindingComponent, view);
    }
}
