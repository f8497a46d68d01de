/*
 * Holds the views of the history fragment layout and keeps one container's visibility in step with
 * a boolean variable. A caller sets the variable through setVisible or setVariable, which marks a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock
 * and sets the content layout to VISIBLE or GONE. Every read and write of the dirty flags is
 * synchronized on the binding, so setters and the rebind pass can run on different threads.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class FragmentHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * slot 1 is the content layout, which is found without an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_clear_history, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final RecyclerView recyclerView;
    public final TextView clearHistoryText;
    // variables
    private boolean visible;

    /**
     * Bit 0x1 marks a change to the visibility variable and 0x2 marks a full invalidation.
     * Starting at -1 sets every bit until the constructor resets the flags.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: root, content, clear-history text and list. recycler_view maps
        // to 3, so bindings[3] is cast to RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.clearHistoryText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so any earlier pending bits are folded
            // into one full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setVisible(boolean Visible) {
        // The field is written before the flag is set, so a rebind that sees the flag reads the
        // new value.
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.hasData:
                // The argument is unboxed directly, so a null value throws NullPointerException
                // here.
                setVisible((Boolean) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean visible = this.visible;
        // visible ? View.VISIBLE : View.GONE
        int visibleViewGONEViewVISIBLE = 0;

        // Either bit 0x1 or bit 0x2 triggers the update. After construction the flags are 0x2, so
        // the first pass sets the layout's visibility even if setVisible was never called; the
        // layout is GONE then because visible defaults to false.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            visibleViewGONEViewVISIBLE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }

    public static FragmentHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout fails here
        // instead of being cast wrongly.
        if (!"layout/fragment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryBinding(bindingComponent, view);
    }
}
