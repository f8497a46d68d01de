/*
 * Wraps the item_search_type_tab layout, a RelativeLayout root with one title TextView exposed by
 * ID, for callers that inflate it without a parent. Its inflate methods inflate the layout
 * detached and pass the view through bind, which checks the root tag and builds the binding. No
 * variable is bound, so executeBindings only clears the pending flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class SearchTypeTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The title TextView goes to slot 1; the root is slot 0.
        viewsWithIds.put(R.id.tv_tab_title, 1);
    }

    public final TextView titleText;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchTypeTabBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Two slots: the root and the title.
        Object[] bindings = mapBindings(component, root, 2, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];

        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();

    }

    public static SearchTypeTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchTypeTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the root unattached, so its
        // layout_ attributes are not turned into LayoutParams until a caller adds it to a
        // container; the result still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_search_type_tab, null, false), bindingComponent);
    }

    public static SearchTypeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the item_search_type_tab marker tag, or with a null tag, throws here.
        if (!"layout/item_search_type_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchTypeTabBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One full-refresh bit replaces the start value of -1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock; nothing is written to views.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

}
