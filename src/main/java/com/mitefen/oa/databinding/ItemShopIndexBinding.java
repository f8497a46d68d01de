/*
 * Binds a list row that shows a shop name and colours it by selection state. Two variables, a
 * CustomerBean and a checked flag, are set through the setters or setVariable. Each setter sets
 * its dirty bit and requests a rebind, and executeBindings later tests those bits to update only
 * the affected parts of tvName. The iv_checked image is mapped but not bound, so callers drive it
 * through the public field.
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
import com.mitefen.oa.bean.CustomerBean;

public class ItemShopIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only iv_checked needs an id slot (2). The root (0) and tvName (1) carry expressions and
        // reach their slots through layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_checked, 2);
    }
    // views
    public final ImageView ivChecked;
    private final LinearLayout rootLayout;
    private final TextView tvName;
    // variables
    private CustomerBean customer;
    private boolean checked;

    // bit 0: customer, bit 1: checked, bit 2: full rebind
    private long dirtyFlags = -1;
    public ItemShopIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivChecked = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests the masks 0x5 and 0x6, so this
                // bit refreshes both the name text and its colour.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
     * Sets bit 0, which only the name-text branch reads. A null customer is accepted and leads to
     * a null name.
     */
    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 1, which only the colour branch reads, so a selection change does not touch the
     * text.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.shop:
                setCustomer((CustomerBean) variable);
                return true;
            case BR.isSelected:
                // The value is cast to Boolean and unboxed. A null value throws
                // NullPointerException, and a value of another type throws ClassCastException.
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps any setter call made during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String customerName = null;
        boolean checked = false;
        int tvNameAndroidColorAccentTvNameAndroidColorTextBrandListItem = 0;

        CustomerBean customer = this.customer;
        checked = this.checked;
        // Mask 0x5 means the customer changed or a full rebind is pending. For example, after only
        // setChecked the flags are 0x2: 0x2 & 0x5 = 0, so the text is left alone, while 0x2 & 0x6
        // = 2, so the colour is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null customer leaves customerName null, and that null is what gets passed to
                // setText.
                if (customer != null) {
                    com.mitefen.oa.bean.CustomerBean customerBean = customer;
                    customerName = customerBean.getShopName();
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


                    // When checked, the colour is colorAccent, otherwise text_brand_list_item.
                    // Both are resolved through tvName's resources at bind time, so they follow
                    // the current theme and configuration.
                    tvNameAndroidColorAccentTvNameAndroidColorTextBrandListItem = checked ? getColorFromResource(tvName, R.color.colorAccent) : getColorFromResource(tvName, R.color.text_brand_list_item);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is written only when the name part is dirty, so a colour-only change does
            // not reset it.
            TextViewBindingAdapter.setText(this.tvName, customerName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvName.setTextColor(tvNameAndroidColorAccentTvNameAndroidColorTextBrandListItem);
        }
    }
    public static ItemShopIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_shop_index and creates the binding generated for it; the
        // cast relies on that layout mapping to this class.
        return (ItemShopIndexBinding)DataBindingUtil.inflate(inflater, com.mitefen.oa.R.layout.item_shop_index, root, attachToRoot, bindingComponent);
    }
    public static ItemShopIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Same tag guard as the other bindings: a view inflated from another layout, or one with a
        // null tag, throws RuntimeException.
        if (!"layout/item_shop_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopIndexBinding(bindingComponent, view);
    }
}
