/*
 * Provides the customer search screen. mapBindings fills eight slots: the root LinearLayout in
 * slot 0, searchBarLayout in slot 1, the view_search_history include it hosts in slot 2, and five
 * views found by ID in slots 3–7. The history binding is contained and observed as local field 0.
 * A change it reports sets bit 0x1, while invalidateAll uses 0x2. Invalidate, pending checks and
 * rebinds all cascade into the history binding after this binding's own flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.ExEditText;

public class ActivitySearchCustomerBinding extends ViewDataBinding {

    /**
     * Sized for all eight slots; only slot 1 is given an include.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    static {
        includedLayouts.setIncludes(
                1, new String[]{"view_search_history"},
                new int[]{2}, new int[]{R.layout.view_search_history});
    }
    /**
     * IDs map to slots 3–7; for example R.id.fl_fragment_container gives slot 7, which becomes
     * fragmentContainer as a FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.rl_container, 6);
        sViewsWithIds.put(R.id.fl_fragment_container, 7);
    }
    public final LinearLayout searchBarLayout;
    public final LinearLayout titleBar;
    public final RelativeLayout container;
    public final ExEditText searchEditText;
    private final LinearLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final ViewSearchHistoryBinding searchHistory;
    public final ImageView backImage;
    private long dirtyFlags = -1L;

    public ActivitySearchCustomerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.container = ((RelativeLayout) bindings[6]);
        this.searchEditText = ((ExEditText) bindings[5]);
        this.fragmentContainer = ((FrameLayout) bindings[7]);
        this.searchHistory =
                (ViewSearchHistoryBinding) bindings[2];
        setContainedBinding(this.searchHistory);
        this.backImage = ((ImageView) bindings[4]);
        // Slots 0 and 1 have their tags cleared once captured, while the views found by ID are
        // left as they are.
        this.searchBarLayout = ((LinearLayout) bindings[1]);
        this.searchBarLayout.setTag(null);
        this.titleBar = ((LinearLayout) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        searchHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the history binding alone makes this method return true even when this
        // binding's own flags are 0.
        if (searchHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the history binding. For example, a change with fieldId 0 ORs 0x1 into
        // dirtyFlags, giving 0x1, or 0x3 if invalidateAll's 0x2 is still pending.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHistory((ViewSearchHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHistory(ViewSearchHistoryBinding SearchHistory, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the history include as part of this binding's pass.
        executeBindingsOn(searchHistory);
    }

    public static ActivitySearchCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchCustomerBinding(bindingComponent, view);
    }

}
