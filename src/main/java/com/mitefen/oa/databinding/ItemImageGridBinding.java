/*
 * Binds the item_image_grid layout and loads one image URL into its ImageView. A caller sets the
 * URL through setImageUrl, or through setVariable with BR.url; either way the value is stored,
 * dirty bit 1 is raised and a rebind is requested. executeBindings copies the flags under the
 * lock, clears them and hands the stored URL to ImageBindings.loadImage. invalidateAll raises bit
 * 2, so a full refresh reloads the same URL even when it has not changed.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.ImageBindings;

public class ItemImageGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    public final ImageView ivImage;
    private final FrameLayout mboundView0;
    /**
     * Null until set. A null URL is still passed to loadImage whenever a rebind runs.
     */
    private String mImageUrl;
    /**
     * Bit 1 means the URL changed and bit 2 means a full invalidate. -1 covers both until the
     * constructor replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public ItemImageGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 rather than 1 keeps a full refresh apart from a URL change, though both lead
            // to a reload.
            mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // Only BR.url is accepted. The cast throws ClassCastException for a non-null value
            // that is not a String.
            case BR.url :
                setImageUrl((String) variable);
                return true;
        }
        return false;
    }

    public void setImageUrl(String imageUrl) {
        // The field is written before the lock is taken; the lock guards only the flags.
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that url has changed.
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setImageUrl that races with
            // this pass raises its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        // Mask 3 covers both bits: flags of 1 (URL set), 2 (invalidate) or 3 (both) all reload the
        // image, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.ivImage, imageUrl);
        }
    }

    public static ItemImageGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_image_grid, root, attachToRoot);
    }

    public static ItemImageGridBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_image_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageGridBinding(bindingComponent, view);
    }
}
