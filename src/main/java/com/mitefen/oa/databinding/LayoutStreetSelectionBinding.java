/*
 * Exposes the street selection layout: a root LinearLayout holding cancel and OK text views and a
 * CharacterPickerView. inflate creates the layout with no parent and passes it, with the default
 * binding component, to bind, which checks the root tag and then constructs the binding. The
 * constructor casts the mapped views into the public fields and schedules one rebind. No variables
 * are bound, so executeBindings only resets the dirty flag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jeesoft.widget.pickerview.CharacterPickerView;
import com.mitefen.oa.R;

public class LayoutStreetSelectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices in the mapped array: cancel 1, OK 2, picker 3, with the
        // root at 0.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.picker, 3);
    }
    private final LinearLayout mboundView0;
    public final CharacterPickerView picker;
    public final TextView tvCancel;
    public final TextView tvOk;
    private long mDirtyFlags = -1;

    public LayoutStreetSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root and the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast throws ClassCastException if the view with id picker is not a
        // CharacterPickerView.
        this.picker = (CharacterPickerView) bindings[3];
        this.tvCancel = (TextView) bindings[1];
        this.tvOk = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass; hasPendingBindings reports true until executeBindings resets
            // the flag to 0.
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
        // No variables exist in this layout, so every id returns false.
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

    public static LayoutStreetSelectionBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached from any parent, so the caller must place the returned
        // root itself.
        return bind(inflater.inflate(R.layout.layout_street_selection, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStreetSelectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout fails the tag check and throws before any field is cast.
        if (!"layout/layout_street_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutStreetSelectionBinding(bindingComponent, view);
    }
}
