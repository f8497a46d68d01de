/*
 * Binds the customer list fragment layout: a FrameLayout root holding a SuperRecyclerView and an
 * included view_no_data layout, which gets its own child binding, ViewNoDataBinding. The parent
 * forwards invalidation, the pending-work check and binding execution to that child, so both stay
 * in step. The list and the child binding are public fields; the parent has no variables of its
 * own. Use inflate or bind, which checks the fragment layout's marker tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;

public class FragmentCustomerListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 binding slots. The include is attached to slot 0, the root, and its
        // binding goes into slot 1 with layout view_no_data, leaving slot 2 for customer_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_no_data"},
            new int[] {1},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_list, 2);
    }
    public final SuperRecyclerView customerList;
    private final FrameLayout mboundView0;
    public final ViewNoDataBinding viewNoData;
    private long mDirtyFlags = -1;

    public FragmentCustomerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.customerList = (SuperRecyclerView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds a binding object rather than a view, because mapBindings builds the
        // included layout's binding there.
        this.viewNoData = (ViewNoDataBinding) bindings[1];
        // Registers the child with this binding so the two are treated as one unit when bindings
        // run.
        setContainedBinding(this.viewNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Without this call, invalidating the fragment would leave stale state in the included
        // no-data view.
        viewNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending here, even when the parent's own flags are zero.
        if (viewNoData.hasPendingBindings()) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after the parent's own flag is cleared, so one executeBindings
        // pass updates both.
        executeBindingsOn(viewNoData);
    }

    public static FragmentCustomerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, root, attachToRoot);
    }

    public static FragmentCustomerListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCustomerListBinding(bindingComponent, view);
    }
}
