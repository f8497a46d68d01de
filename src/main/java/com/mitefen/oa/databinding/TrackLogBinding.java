/*
 * Binds the track-log layout, a toolbar include above a pull-to-refresh list and an empty-state
 * text, to typed fields using the Android data binding library. The included toolbar binding is
 * the only observed field. invalidateAll and hasPendingBindings pass through to it, its change
 * events set dirty bit 0x1, and executeBindings clears the flags before running the toolbar
 * binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.R;

public class TrackLogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the toolbar binding, 2 the list and 3 the empty-state text.
        // The size must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_track_log, 2);
        sViewsWithIds.put(R.id.tv_empty_log_desc, 3);
    }

    public final PullToRefreshListView lvTrackLog;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding layoutToolbar;
    public final TextView tvEmptyLogDesc;
    /**
     * Bit 0x1 is a toolbar change and 0x2 is a full rebind. The value starts at -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public TrackLogBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the layoutToolbar binding, seen as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvTrackLog = (PullToRefreshListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.tvEmptyLogDesc = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 becomes 0x2, and then the
                // invalidation is cascaded to the toolbar.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                // The all-fields id (0) sets bit 0x1 and returns true. Other field ids leave the
                // flags alone and return false.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock so concurrent change marks are not lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so a pass only flushes the toolbar binding.
        executeBindingsOn(layoutToolbar);
    }
    public static TrackLogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, or is null, throws a RuntimeException
        // instead of producing a mis-cast binding.
        if (!"layout/activity_track_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackLogBinding(bindingComponent, view);
    }

}
