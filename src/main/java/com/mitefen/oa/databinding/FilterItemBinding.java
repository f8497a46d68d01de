/*
 * Binds a filter tab made of a title TextView and an indicator View: setTitle and setVisible, or
 * setVariable, store values and set dirty bits, and executeBindings applies them. Bit 0x1 marks
 * the title, 0x2 the indicator state and 0x4 a full refresh from invalidateAll. The setters notify
 * observers and request a rebind, while executeBindings takes and clears the bits under the lock
 * before touching views. Unlike the other factories, inflate takes no parent and always uses the
 * default binding component.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class FilterItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_indicator, 2);
    }
    private final LinearLayout mboundView0;
    public final TextView tvTitle;
    public final View viewIndicator;
    private String mTitle;
    /**
     * Backs the indicator; it is set through the BR.selected id, not one named after the field.
     */
    private boolean mVisible;
    private long mDirtyFlags = -1;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.viewIndicator = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case BR.title :
                setTitle((String) variable);
                return true;
            case BR.selected :
                // A null Boolean throws NullPointerException on unboxing, and a non-Boolean value
                // throws ClassCastException.
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property must use BR.selected; there is no visibility id.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        boolean visible = mVisible;
        // Example: after setTitle("A") alone the flags are 0x1, so 0x1 & 0x5 updates the title and
        // 0x1 & 0x6 is 0, leaving the indicator. After invalidateAll the flags are 0x4 and both
        // branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
            // shift when selection changes.
            this.viewIndicator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
     * params; bind then checks the marker tag on the new view.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_filter, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static FilterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterItemBinding(bindingComponent, view);
    }
}
