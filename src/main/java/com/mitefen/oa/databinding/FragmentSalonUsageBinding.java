/*
 * Binds the salon usage layout, which repeats one block four times, for active, risk, expiring and
 * expired. Each block holds a row layout, a usage data view, a salon text and a detail text. All
 * sixteen views are found by id and exposed as public fields, while the root stays private. No
 * variables are bound, so requesting or executing a rebind only sets and clears the dirty flag.
 * Instances come from the inflate overloads or from bind on a root tagged for this layout.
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

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.SalonUsageDataView;

public class FragmentSalonUsageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each block takes four consecutive slots in the order row, data view, salon text, detail
     * text: active 1 to 4, risk 5 to 8, expiring 9 to 12, expired 13 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_active, 1);
        sViewsWithIds.put(R.id.dv_active, 2);
        sViewsWithIds.put(R.id.tv_active_salon, 3);
        sViewsWithIds.put(R.id.tv_active_detail, 4);
        sViewsWithIds.put(R.id.rl_risk, 5);
        sViewsWithIds.put(R.id.dv_risk, 6);
        sViewsWithIds.put(R.id.tv_risk_salon, 7);
        sViewsWithIds.put(R.id.tv_risk_detail, 8);
        sViewsWithIds.put(R.id.rl_expiring, 9);
        sViewsWithIds.put(R.id.dv_expiring, 10);
        sViewsWithIds.put(R.id.tv_expiring_salon, 11);
        sViewsWithIds.put(R.id.tv_expiring_detail, 12);
        sViewsWithIds.put(R.id.rl_expired, 13);
        sViewsWithIds.put(R.id.dv_expired, 14);
        sViewsWithIds.put(R.id.tv_expired_salon, 15);
        sViewsWithIds.put(R.id.tv_expired_detail, 16);
    }

    // views
    public final SalonUsageDataView activeUsageView;
    public final SalonUsageDataView expiredUsageView;
    public final SalonUsageDataView expiringUsageView;
    public final SalonUsageDataView riskUsageView;
    public final RelativeLayout activeLayout;
    public final RelativeLayout expiredLayout;
    public final RelativeLayout expiringLayout;
    public final RelativeLayout riskLayout;
    public final TextView activeDetailText;
    public final TextView activeSalonText;
    public final TextView expiredDetailText;
    public final TextView expiredSalonText;
    public final TextView expiringDetailText;
    public final TextView expiringSalonText;
    public final TextView riskDetailText;
    public final TextView riskSalonText;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentSalonUsageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root plus sixteen views. Adding a block means four more ids and a
        // count four higher.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // A block's data view is in the slot after its row; for example, expired starts at 13, so
        // its data view is bindings[14].
        this.activeUsageView = (SalonUsageDataView) bindings[2];
        this.expiredUsageView = (SalonUsageDataView) bindings[14];
        this.expiringUsageView = (SalonUsageDataView) bindings[10];
        this.riskUsageView = (SalonUsageDataView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once the views are mapped.
        this.rootLayout.setTag(null);
        this.activeLayout = (RelativeLayout) bindings[1];
        this.expiredLayout = (RelativeLayout) bindings[13];
        this.expiringLayout = (RelativeLayout) bindings[9];
        this.riskLayout = (RelativeLayout) bindings[5];
        this.activeDetailText = (TextView) bindings[4];
        this.activeSalonText = (TextView) bindings[3];
        this.expiredDetailText = (TextView) bindings[16];
        this.expiredSalonText = (TextView) bindings[15];
        this.expiringDetailText = (TextView) bindings[12];
        this.expiringSalonText = (TextView) bindings[11];
        this.riskDetailText = (TextView) bindings[8];
        this.riskSalonText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; hasPendingBindings only checks whether the flags are
            // nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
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
            // Takes and clears the flags atomically; there is no bound value to apply to any view.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentSalonUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSalonUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSalonUsageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_salon_usage, root, attachToRoot, bindingComponent);
    }

    public static FragmentSalonUsageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise the casts in the constructor could fail. A
        // mismatch throws here, naming the tag found.
        if (!"layout/fragment_salon_usage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSalonUsageBinding(bindingComponent, view);
    }
}
