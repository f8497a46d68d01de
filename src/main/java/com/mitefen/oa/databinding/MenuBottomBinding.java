/*
 * Wraps the bottom menu layout: a root LinearLayout with a title row (container, title and sure
 * text), an item container LinearLayout, and a cancel row (a RelativeLayout and its text). inflate
 * builds the layout without a parent and passes it to bind, which checks the root tag. The
 * constructor casts the seven mapped views into fields and schedules a rebind. No variables are
 * bound, so executeBindings only clears the flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class MenuBottomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order registered here, and the root takes slot 0, giving seven
        // slots.
        sViewsWithIds.put(R.id.rl_title_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.ll_item_container, 4);
        sViewsWithIds.put(R.id.rl_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    public final LinearLayout llItemContainer;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlCancel;
    public final RelativeLayout rlTitleContainer;
    public final TextView tvCancel;
    public final TextView tvSure;
    public final TextView tvTitle;
    private long mDirtyFlags = -1;

    public MenuBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 must match the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llItemContainer = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cancel row and its text are exposed separately, as rlCancel and tvCancel.
        this.rlCancel = (RelativeLayout) bindings[5];
        this.rlTitleContainer = (RelativeLayout) bindings[1];
        this.tvCancel = (TextView) bindings[6];
        this.tvSure = (TextView) bindings[3];
        // Each cast throws ClassCastException if the view at that id has a different type than the
        // field.
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass; executeBindings resets the flag without touching any view.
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
        // No variables exist here, so every id is rejected.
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

    public static MenuBottomBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, using the default binding component.
        return bind(inflater.inflate(R.layout.menu_bottom, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static MenuBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a wrong view never reaches the casts.
        if (!"layout/menu_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuBottomBinding(bindingComponent, view);
    }
}
