/*
 * Binds a store search result card whose icon, title and formatted order count all come from one
 * SalonBean variable. setStore or setVariable sets bit 0 and requests a rebind. executeBindings
 * then reads the store's name, order count and image and writes all three views together. The
 * iv_arrow image is only mapped for callers.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.ImageBindings;
import com.mitefen.oa.bean.SalonBean;

public class ItemStoreSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_arrow needs an id slot (4). The bound views reach their slots through layout tags:
        // icon in 1, title in 2, count in 3, with the CardView root in 0.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    private final CardView cardRoot;
    public final TextView tvCount;
    public final TextView tvTitle;
    // variables
    private SalonBean store;

    // bit 0: store, bit 1: full rebind
    private long dirtyFlags = -1;
    public ItemStoreSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[4];
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the store bit it forms the mask 0x3
                // that executeBindings tests.
                dirtyFlags = 0x2L;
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
     * Any SalonBean, including null, is stored; bit 0 makes the next pass refresh all three bound
     * views.
     */
    public void setStore(SalonBean store) {
        this.store = store;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.store is accepted; a value of another type throws ClassCastException in the
            // cast.
            case BR.store:
                setStore((SalonBean) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String storeImage = null;
        java.lang.String storeCName = null;
        com.mitefen.oa.bean.SalonBean store = this.store;
        java.lang.String storeOrderCountTvCountContextGetResourcesGetStringStoreOrderCountStoreOrderCount = null;
        java.lang.String storeOrderCount = null;

        // Mask 0x3 means the store changed or a full rebind is pending. Both blocks use the same
        // mask, so the icon, count and title are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null store, the name, count and image all stay null.
            if (store != null) {
                storeCName = store.getSalonName();
                storeOrderCount = store.getOrderCounts();
                storeImage = store.getAvatarOrImage();
            }


                // The count text is formatted from the store_order_count resource with
                // storeOrderCount as its argument. This runs even when the store is null, in which
                // case the argument is null.
                storeOrderCountTvCountContextGetResourcesGetStringStoreOrderCountStoreOrderCount = tvCount.getResources().getString(R.string.store_order_count, storeOrderCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, possibly null, is handed to the app's ImageBindings.loadImage for
            // the icon.
            ImageBindings.loadImage(this.ivIcon, storeImage);
            TextViewBindingAdapter.setText(this.tvCount, storeOrderCountTvCountContextGetResourcesGetStringStoreOrderCountStoreOrderCount);
            TextViewBindingAdapter.setText(this.tvTitle, storeCName);
        }
    }
    public static ItemStoreSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_store_search through DataBindingUtil; the cast relies on that layout
        // producing this binding class.
        return (ItemStoreSearchBinding)DataBindingUtil.inflate(inflater, com.mitefen.oa.R.layout.item_store_search, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, including when the tag is null.
        if (!"layout/item_store_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreSearchBinding(bindingComponent, view);
    }
}
