/*
 * Binds the brand-list screen layout: a root LinearLayout, an included toolbar layout with its own
 * binding, two text views and an indexable list. The static tables tell mapBindings which slot
 * each view fills. The constructor casts those slots into fields, registers the toolbar binding as
 * a child and marks everything dirty. This binding has no variables of its own. Invalidation,
 * pending checks and each binding pass are passed on to the toolbar binding, and a change reported
 * by the toolbar sets bit 0 of the dirty flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityBrandListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings. The include is declared under
        // the root (index 0), takes slot 1 and is built from layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions get fixed slots: tv_no_brand in 2, tv_new_brand
        // in 3 and index_list in 4. The constructor casts by these same indexes, so changing one
        // side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_brand, 2);
        sViewsWithIds.put(R.id.tv_new_brand, 3);
        sViewsWithIds.put(R.id.index_list, 4);
    }
    // views
    public final IndexableLayout indexList;
    private final LinearLayout rootLayout;
    public final LayoutToolbarBinding layoutToolbar;
    public final TextView tvNewBrand;
    public final TextView tvNoBrand;

    // bit 0: included toolbar changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    public ActivityBrandListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, reserves one observed local field, which is the included toolbar
        // binding; onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.indexList = (IndexableLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag below stores this binding
        // on the root in its place.
        this.rootLayout.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so that this binding's pass can run the
        // child's bindings through executeBindingsOn.
        setContainedBinding(this.layoutToolbar);
        this.tvNewBrand = (TextView) bindings[3];
        this.tvNoBrand = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The toolbar keeps its own dirty flags, so it has to
                // be invalidated separately.
                dirtyFlags = 0x2L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so a caller that waits on
        // this binding also waits on the child.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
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
    /**
     * Only fieldId 0 sets dirty bit 0 and reports a change; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change raised during
            // the rest of the pass stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(layoutToolbar);
    }
    public static ActivityBrandListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker and throws with the actual tag. A
        // null tag also fails, because equals is called on the literal.
        if (!"layout/activity_brand_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrandListBinding(bindingComponent, view);
    }
}
