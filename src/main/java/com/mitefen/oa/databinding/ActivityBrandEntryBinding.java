/*
 * Binds the activity_brand_entry layout: a LinearLayout root at slot 0 holding an included
 * toolbar_text_menu at slot 1, plus a name EditText, a logo ImageView and its RelativeLayout at
 * slots 2 to 4. The layout has no variables, so dirty tracking exists only to keep the nested
 * ToolbarTextMenuBinding in step: invalidateAll, hasPendingBindings and executeBindings each
 * forward to it after handling this binding's own flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mitefen.oa.R;

public class ActivityBrandEntryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, its binding goes to slot 1 and is inflated from
        // R.layout.toolbar_text_menu; the three arrays must stay the same length.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_text_menu"},
            new int[] {1},
            new int[] {R.layout.toolbar_text_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_brand_name, 2);
        sViewsWithIds.put(R.id.iv_brand_logo, 3);
        sViewsWithIds.put(R.id.rl_brand_logo, 4);
    }
    public final EditText etBrandName;
    public final ToolbarTextMenuBinding includedToolbar;
    public final ImageView ivBrandLogo;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBrandLogo;
    private long mDirtyFlags = -1;

    public ActivityBrandEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etBrandName = (EditText) bindings[2];
        this.includedToolbar = (ToolbarTextMenuBinding) bindings[1];
        // Registers this binding as the include's container, so a rebind the toolbar requests is
        // run through this binding.
        setContainedBinding(this.includedToolbar);
        this.ivBrandLogo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBrandLogo = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before the parent queues its rebind, so one pass refreshes
        // both.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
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
        // Child bindings run after the parent's flag clears.
        executeBindingsOn(includedToolbar);
    }

    public static ActivityBrandEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_brand_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrandEntryBinding(bindingComponent, view);
    }
}
