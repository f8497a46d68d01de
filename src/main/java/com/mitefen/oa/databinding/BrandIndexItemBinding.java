/*
 * Wraps the brand-index item layout, a LinearLayout root with one TextView, and binds a single
 * String into that TextView. The value arrives through setText or through setVariable with the
 * BR.index id. Either path stores it, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2, and executeBindings applies the stored text when either bit is set. inflate builds a
 * fresh view with its binding from the item_brand_index layout, while bind attaches to an already
 * inflated view.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class BrandIndexItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the index TextView, with the root at slot 0, so the mapped array has size 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
    }
    private final LinearLayout mboundView0;
    public final TextView tvIndex;
    /**
     * Text shown in tvIndex on the next executeBindings. A null value is passed through to the
     * view.
     */
    private String mText;
    /**
     * Bit 0x1 marks a changed text and bit 0x2 a full invalidate. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1;

    public BrandIndexItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.tvIndex = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1. The text still refreshes because the 0x3 mask in
            // executeBindings matches 0x2.
            mDirtyFlags = 0x2L;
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
            // The variable id is BR.index, not a text id. Any other id returns false, and a value
            // that is not a String makes the cast throw.
            case BR.index :
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            // ORs so a pending full invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the BR.index property id, the same id setVariable accepts.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an update arriving mid-run leaves new
            // bits set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // Matches either bit. For example, after setText only, 0x1 & 0x3 = 1, so the text is set,
        // and after invalidateAll, 0x2 & 0x3 = 2, so it is set too.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, text);
        }
    }

    public static BrandIndexItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_brand_index through DataBindingUtil; attachToRoot decides whether the new
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_brand_index, root, attachToRoot);
    }

    public static BrandIndexItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view from another layout is never
        // bound.
        if (!"layout/item_brand_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrandIndexItemBinding(bindingComponent, view);
    }
}
