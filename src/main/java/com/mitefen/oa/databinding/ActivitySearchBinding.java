/*
 * Supplies the search screen's views. mapBindings fills six slots: the root in slot 0, a
 * view_divider include in slot 1, and the search bar, its ExEditText, the cancel text and a
 * FrameLayout container in slots 2–5. The divider binding is contained, so invalidateAll,
 * hasPendingBindings and executeBindings reach it after this binding's own flag. The zero passed
 * to the superclass declares no observed local fields, so changes inside the divider never mark
 * this binding dirty.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.ExEditText;

public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * The divider is included under slot 0 and stored in slot 1.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    static {
        includedLayouts.setIncludes(
                0, new String[]{"view_divider"},
                new int[]{1}, new int[]{R.layout.view_divider});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    public final FrameLayout container;
    public final ExEditText searchEditText;
    /**
     * Private, so outside code reaches the divider only through this binding's own invalidate and
     * rebind calls.
     */
    private final ViewDividerBinding viewDivider;
    private final LinearLayout rootLayout;
    public final LinearLayout searchLayout;
    public final TextView cancelText;
    private long dirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.container = ((FrameLayout) bindings[5]);
        this.searchEditText = ((ExEditText) bindings[3]);
        this.viewDivider =
                (ViewDividerBinding) bindings[1];
        setContainedBinding(this.viewDivider);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.searchLayout = ((LinearLayout) bindings[2]);
        this.cancelText = ((TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, because there are no child-change bits.
            dirtyFlags = 0x1L;
        }
        viewDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider alone is enough to report pending work for the whole
        // binding.
        if (viewDivider.hasPendingBindings()) {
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
        // Returns false for every local field, which is consistent with the zero count passed to
        // the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(viewDivider);
    }

    /**
     * Rejects any view that is not tagged with this layout's root tag.
     */
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

}
