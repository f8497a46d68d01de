/*
 * Binds the item_media layout and fills two of its text views from a Media bean. setMedia, or
 * setVariable with BR.media, stores the bean, raises dirty bit 1 and requests a rebind;
 * invalidateAll raises bit 2 instead. executeBindings takes and clears the flags under the lock.
 * Then, when either bit is set and the bean is non-null, it writes the theme to tvTheme and the
 * created-time text to tvTime. The image list and the copy and save text views are only mapped,
 * and are left for the caller to fill and wire up.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Media;

public class ItemMediaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_theme, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.image_list, 3);
        sViewsWithIds.put(R.id.tv_copy_text, 4);
        // Five ids in slots 1 to 5, plus the root in slot 0, give the count of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_save_photo, 5);
    }
    public final RecyclerView imageList;
    private final LinearLayout mboundView0;
    public final TextView tvCopyText;
    public final TextView tvSavePhoto;
    public final TextView tvTheme;
    public final TextView tvTime;
    /**
     * Null until set. While it is null, rebinds leave the text views as they are.
     */
    private Media mMedia;
    /**
     * Bit 1 marks a Media change and bit 2 a full invalidate. -1 sets both until the constructor
     * replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public ItemMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageList = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyText = (TextView) bindings[4];
        this.tvSavePhoto = (TextView) bindings[5];
        this.tvTheme = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.media is handled. A non-null value that is not a Media throws
            // ClassCastException on the cast.
            case BR.media :
                setMedia((Media) variable);
                return true;
        }
        return false;
    }

    public void setMedia(Media media) {
        this.mMedia = media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered for media.
        notifyPropertyChanged(BR.media);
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
            // Copy and clear happen under one lock. A setMedia that arrives during this pass sets
            // its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media media = mMedia;
        // Mask 3 accepts flags of 1, 2 or 3; with 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Media, the old texts stay on screen rather than being cleared.
            if (media != null) {
                TextViewBindingAdapter.setText(this.tvTheme, media.getTheme());
                TextViewBindingAdapter.setText(this.tvTime, media.getCreatedTimeText());
            }
        }
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_media, root, attachToRoot);
    }

    public static ItemMediaBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMediaBinding(bindingComponent, view);
    }
}
