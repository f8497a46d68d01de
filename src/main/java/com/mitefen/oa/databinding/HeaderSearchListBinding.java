/*
 * Binds the search list header: a root linear layout and one total text view. The constructor
 * fills a two-slot array, with the root at 0 and the id-mapped text at 1. It exposes the text view
 * publicly and then invalidates. With no variables, includes or observed fields, the flag cycle
 * only records and clears a pending pass. No value is ever written to the text view here.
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

public class HeaderSearchListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // The layout has no include tags.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The total text has no binding tag, so it is found by id and placed in slot 1.
        viewIds.put(R.id.tv_total, 1);
    }
    /**
     * Every bit starts set until invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView totalText;
    
    public HeaderSearchListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root and the total text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view has been located.
        this.rootLayout.setTag(null);
        this.totalText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit and schedules a pass.
                dirtyFlags = 0x1L;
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags; hasPendingBindings returns false afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static HeaderSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderSearchListBinding)DataBindingUtil.inflate(inflater, R.layout.header_search_list, root, attachToRoot, bindingComponent);
    }
    public static HeaderSearchListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag names this layout; a missing tag also
        // fails.
        if (!"layout/header_search_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSearchListBinding(bindingComponent, view);
    }
}
