/*
 * Wires a layout whose only named content is an included toolbar. mapBindings fills a two-slot
 * array, with the root LinearLayout in slot 0 and the included ToolbarIconWithTwoMenuBinding in
 * slot 1. The child is registered as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each forward to it after handling this binding's own flags, so the toolbar is
 * refreshed whenever the parent is.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mitefen.oa.R;

public class ActivityQuestionRepositoryBinding extends ViewDataBinding {

    /**
     * Include table sized for the two slots: slot 0, the root, hosts the
     * toolbar_icon_with_two_menu include, which is stored in slot 1.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);
    static {
        includedLayouts.setIncludes(
                0, new String[]{"toolbar_icon_with_two_menu"},
                new int[]{1}, new int[]{R.layout.toolbar_icon_with_two_menu});
    }
    private static final SparseIntArray sViewsWithIds = null;
    public final ToolbarIconWithTwoMenuBinding toolbar;
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported by the toolbar and bit 0x2 means everything is invalid; the
     * -1 start value sets both.
     */
    private long dirtyFlags = -1L;

    public ActivityQuestionRepositoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, which matches the single case, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.toolbar =
                (ToolbarIconWithTwoMenuBinding) bindings[1];
        setContainedBinding(this.toolbar);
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
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
                return onChangeToolbar((ToolbarIconWithTwoMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar sets bit 0x1 and counts as handled; any other field id
     * leaves dirtyFlags alone and returns false.
     */
    private boolean onChangeToolbar(ToolbarIconWithTwoMenuBinding Toolbar, int fieldId) {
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
        executeBindingsOn(toolbar);
    }

    public static ActivityQuestionRepositoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_question_repository_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionRepositoryBinding(bindingComponent, view);
    }

}
