/*
 * Maps a dialog layout, with cancel and OK text views and an AnimatedRecyclerView list, into
 * fields; it has no variables and nothing to bind. bind checks the root's layout tag before
 * construction. The constructor casts the mapped slots and starts with a full rebind whose pass
 * only clears the flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.AnimatedRecyclerView;

public class LayoutListDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_cancel takes slot 1, tv_ok slot 2 and list slot 3, with the root in 0, giving the 4
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    public final AnimatedRecyclerView list;
    private final LinearLayout rootLayout;
    public final TextView tvCancel;
    public final TextView tvOk;

    private long dirtyFlags = -1;
    public LayoutListDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The list is cast to the app's AnimatedRecyclerView, so the layout must declare that type
        // or construction throws ClassCastException.
        this.list = (AnimatedRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvOk = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, a full rebind, which the next pass clears without touching
                // any view.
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
            // Nothing is bound, so swapping the flags to zero finishes the pass.
            this.dirtyFlags = 0;
        }
    }
    public static LayoutListDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, including a null tag.
        if (!"layout/layout_list_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListDialogBinding(bindingComponent, view);
    }
}
