/*
 * Maps a filter header layout, made of a filter label, an indicator image and a divider inside a
 * RelativeLayout root, into fields. Unlike most bindings here, the root field is public, so
 * callers can reach the container itself. There are no variables, and the binding pass only resets
 * the flags.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class LayoutMediaTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_filter, 1);
        sViewsWithIds.put(R.id.iv_filter_indicator, 2);
        // The divider takes slot 3 and is typed as a plain View, so any view type in the layout
        // fits the cast.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    public final View divider;
    public final ImageView ivFilterIndicator;
    public final RelativeLayout rootLayout;
    public final TextView tvFilter;

    private long dirtyFlags = -1;
    public LayoutMediaTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[3];
        this.ivFilterIndicator = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.tvFilter = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, a full rebind that the next pass clears.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is expression-bound, so the pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }
    public static LayoutMediaTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, including a null tag.
        if (!"layout/layout_media_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMediaTypeBinding(bindingComponent, view);
    }
}
