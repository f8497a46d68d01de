/*
 * Exposes the toolbar layout with an icon and a text menu: a root LinearLayout, a Toolbar, a title
 * row with its text and arrow icon, and a time filter row with its icon and month text. bind
 * checks the root tag and constructs the binding, which casts the eight mapped views into fields
 * and schedules a rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ToolbarIconWithTextMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this registration order; the root is slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.time_filter_layout, 5);
        sViewsWithIds.put(R.id.time_filter_icon, 6);
        sViewsWithIds.put(R.id.month_text, 7);
    }
    public final ImageView arrowIcon;
    private final LinearLayout mboundView0;
    public final TextView monthText;
    public final ImageView timeFilterIcon;
    public final LinearLayout timeFilterLayout;
    public final LinearLayout titleLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private long mDirtyFlags = -1;

    public ToolbarIconWithTextMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 must equal the root plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrowIcon = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two rows are exposed both as containers and as their inner views, so callers can
        // reach either level.
        this.monthText = (TextView) bindings[7];
        this.timeFilterIcon = (ImageView) bindings[6];
        this.timeFilterLayout = (LinearLayout) bindings[5];
        this.titleLayout = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only records a pending pass, since no expression is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    public static ToolbarIconWithTextMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws before the constructor casts any view.
        if (!"layout/toolbar_icon_with_text_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarIconWithTextMenuBinding(bindingComponent, view);
    }
}
