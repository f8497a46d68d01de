/*
 * Binds the search-history layout, exposing the clear-history text and the history list that sit
 * under a root LinearLayout. The constructor maps three slots and starts the binding dirty. With
 * no variables, executeBindings only clears the one flag that hasPendingBindings reports.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ViewSearchHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final TextView clearHistory;
    public final RecyclerView historyList;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the clear-history text and slot 2 the history list, matching the casts in the
        // constructor.
        viewsWithIds.put(R.id.tv_clear_history, 1);
        viewsWithIds.put(R.id.rv_history_list, 2);
    }

    public ViewSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates three slots, with the root in slot 0 and no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyList = (RecyclerView) bindings[2];
        this.clearHistory = (TextView) bindings[1];
        setRootTag(root);
        // Starts with one dirty bit and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ViewSearchHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is bound. Any other tag, including null,
        // throws.
        if ("layout/view_search_history_0".equals(view.getTag())) {
            return new ViewSearchHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
