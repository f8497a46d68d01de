/*
 * Binds a title row layout with no variables. It maps the root LinearLayout and the tv_title text
 * view into fields, and its binding pass only clears the dirty flags. Callers set the title text
 * directly through the public tvTitle field, and inflate and bind are the entry points.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ItemTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_title takes slot 1 and the root takes 0, which is why mapBindings is given 2 slots.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    private final LinearLayout rootLayout;
    public final TextView tvTitle;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the flags to 0x1,
     * the only bit this class uses.
     */
    private long dirtyFlags = -1;
    public ItemTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole bit, standing for a full rebind, so hasPendingBindings reports
                // true until the next pass clears it.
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
            // Clearing the flags is the entire pass, because no view here is bound to an
            // expression.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_title through DataBindingUtil; the cast relies on that layout producing
        // this binding class.
        return (ItemTitleBinding)DataBindingUtil.inflate(inflater, com.mitefen.oa.R.layout.item_title, root, attachToRoot, bindingComponent);
    }
    public static ItemTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag; a null tag fails too.
        if (!"layout/item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTitleBinding(bindingComponent, view);
    }
}
