/*
 * Binds the view_media_detail_more layout: a LinearLayout root with five TextViews, of which only
 * moreText depends on data. A single boolean decides whether moreText is visible; it is set
 * through setShowMore, or through setVariable with id BR.hasShareContent. Setters mark a dirty bit
 * and request a rebind. executeBindings later reads and clears the bits under the lock and applies
 * visibility only when a relevant bit is set.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class ViewMediaDetailMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_text, 1);
        sViewsWithIds.put(R.id.save_all_text, 2);
        sViewsWithIds.put(R.id.save_single_text, 3);
        sViewsWithIds.put(R.id.more_text, 4);
        sViewsWithIds.put(R.id.cancel_text, 5);
    }
    public final TextView cancelText;
    public final TextView copyText;
    private final LinearLayout mboundView0;
    public final TextView moreText;
    public final TextView saveAllText;
    public final TextView saveSingleText;
    /**
     * Defaults to false, so after the first binding pass moreText is GONE until true is set.
     */
    private boolean mShowMore;
    /**
     * Bit 0x1 marks a showMore change and bit 0x2 a full invalidation; either one triggers the
     * visibility update.
     */
    private long mDirtyFlags = -1;

    public ViewMediaDetailMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelText = (TextView) bindings[5];
        this.copyText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText = (TextView) bindings[4];
        this.saveAllText = (TextView) bindings[2];
        this.saveSingleText = (TextView) bindings[3];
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
            case BR.hasShareContent :
                // Unboxes the argument, so a null value for this id throws NullPointerException
                // and a non-Boolean throws ClassCastException.
                setShowMore((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setShowMore(boolean showMore) {
        this.mShowMore = showMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under BR.hasShareContent, the same id setVariable accepts,
        // and then schedules the rebind.
        notifyPropertyChanged(BR.hasShareContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running at the same
            // time sets a bit that the next pass will still see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMore = mShowMore;
        // Example: setShowMore(true) leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so moreText
        // becomes VISIBLE. With no bits set, the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.moreText.setVisibility(showMore ? View.VISIBLE : View.GONE);
        }
    }

    public static ViewMediaDetailMoreBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_media_detail_more, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static ViewMediaDetailMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_media_detail_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMediaDetailMoreBinding(bindingComponent, view);
    }
}
