/*
 * Binds the fragment_draft_list layout: a FrameLayout root holding a RecyclerView and an included
 * no-data layout with its own ViewNoDataBinding. The constructor maps the views into a three-slot
 * array, then marks everything dirty so the first rebind pass runs. The class has no variables, so
 * its dirty flag only records that a rebind is owed. Each invalidate, pending check and rebind is
 * passed on to the included binding, which keeps the two in step.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mitefen.oa.R;

public class FragmentDraftListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included view_no_data and 2 the RecyclerView.
        // setIncludes on slot 0 places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_no_data"},
            new int[] {1},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler_view id to slot 2, so mapBindings finds that view by id.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final FrameLayout mboundView0;
    public final RecyclerView recyclerView;
    public final ViewNoDataBinding viewNoData;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public FragmentDraftListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.viewNoData = (ViewNoDataBinding) bindings[1];
        // Makes this binding the parent of the included one, so the include's rebinds are tied to
        // this binding.
        setContainedBinding(this.viewNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so one full rebind here refreshes both.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (viewNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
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
        // Own flags are cleared first, then the include's bindings run; this is the only way the
        // included layout gets rebound.
        executeBindingsOn(viewNoData);
    }

    public static FragmentDraftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_draft_list, root, attachToRoot);
    }

    public static FragmentDraftListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the layout's root tag is accepted. Any other tag, including
        // null, throws a RuntimeException that quotes it.
        if (!"layout/fragment_draft_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDraftListBinding(bindingComponent, view);
    }
}
