/*
 * Binds the merchant usage layout: a header row, a usage data view, two text views and a circular
 * progress bar. Each is found by id and exposed as a final field. No variables or observables are
 * bound, so the dirty flag only records whether a rebind was requested, and executeBindings just
 * clears it. Callers inflate through the overloads or wrap an existing tagged root with bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.SalonUsageDataView;

public class FragmentMerchantUsageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5 in this order: row, data view, merchant text, detail text, progress.
     * Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_merchant, 1);
        sViewsWithIds.put(R.id.dv_merchant, 2);
        sViewsWithIds.put(R.id.tv_merchant, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    // views
    public final SalonUsageDataView merchantUsageView;
    public final CircleProgressBar progressBar;
    public final RelativeLayout merchantLayout;
    public final TextView detailText;
    public final TextView merchantText;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentMerchantUsageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots. Each cast below must match the view type in its slot; for example, slot 5
        // must hold a CircleProgressBar or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.merchantUsageView = (SalonUsageDataView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (CircleProgressBar) bindings[5];
        this.merchantLayout = (RelativeLayout) bindings[1];
        this.detailText = (TextView) bindings[4];
        this.merchantText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a full rebind. 0x2 is the value used here, and
            // hasPendingBindings only checks for nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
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
            // The copy and clear happen atomically. Nothing follows because no view has a bound
            // value.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentMerchantUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMerchantUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMerchantUsageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_merchant_usage, root, attachToRoot, bindingComponent);
    }

    public static FragmentMerchantUsageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast, with the actual tag in the message, when the view is not this layout's root.
        if (!"layout/fragment_merchant_usage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMerchantUsageBinding(bindingComponent, view);
    }
}
