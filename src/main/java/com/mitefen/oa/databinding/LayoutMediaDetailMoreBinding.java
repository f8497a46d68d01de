/*
 * Maps a layout of four text views (save all, save current, send to friend and cancel) under a
 * LinearLayout root into public fields. There are no variables or expressions: executeBindings
 * only clears the flags, so text and click handling are set up by callers on the fields.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class LayoutMediaDetailMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids take slots 1 to 4 in this order; the constructor casts by the same indexes.
        sViewsWithIds.put(R.id.tv_save_all, 1);
        sViewsWithIds.put(R.id.tv_save_current, 2);
        sViewsWithIds.put(R.id.tv_send_to_friend, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views
    private final LinearLayout rootLayout;
    public final TextView tvCancel;
    public final TextView tvSaveAll;
    public final TextView tvSaveCurrent;
    public final TextView tvSendToFriend;

    private long dirtyFlags = -1;
    public LayoutMediaDetailMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four id'd text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvCancel comes from slot 4, matching its last place in the id table even though its
        // field is declared first.
        this.tvCancel = (TextView) bindings[4];
        this.tvSaveAll = (TextView) bindings[1];
        this.tvSaveCurrent = (TextView) bindings[2];
        this.tvSendToFriend = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, a full rebind that the next pass clears.
                dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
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
            // With nothing bound, the pass consists of resetting the flags.
            this.dirtyFlags = 0;
        }
    }
    public static LayoutMediaDetailMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag; a null tag fails too.
        if (!"layout/layout_media_detail_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMediaDetailMoreBinding(bindingComponent, view);
    }
}
