/*
 * Gives typed access to the shop single-choice list layout and drives its title from one String
 * variable, text. inflate inflates the layout without a parent and passes it to bind, which checks
 * the root tag and runs the constructor. The constructor casts the mapped views into fields and
 * marks everything dirty. setText, directly or through setVariable, stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and writes the text into tvTitle whenever either dirty bit is set.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class LayoutShopSingleChoiceListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array that mapBindings returns; slot 0 is the root,
        // so children start at 1.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvTitle;
    private String mText;
    private long mDirtyFlags = -1;

    public LayoutShopSingleChoiceListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Runs the first pass even if setText is never called, so tvTitle then receives a null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full refresh; executeBindings tests mask 0x3, so the title is
            // rewritten even when text is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setText or 0x2 from invalidateAll, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.text is accepted, and a value that isn't a String throws ClassCastException; any
        // other id returns false.
        switch(variableId) {
            case BR.text :
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setText(String text) {
        // Only the flag update is locked; mText itself is written outside the lock.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
            // Copying and clearing the flags in one locked step means a setText arriving during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // After setText("A") the flags are 0x1, and 0x1 & 0x3 is nonzero, so tvTitle shows "A";
        // with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }

    public static LayoutShopSingleChoiceListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_shop_single_choice_list, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopSingleChoiceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, is rejected with a RuntimeException
        // naming the tag it found.
        if (!"layout/layout_shop_single_choice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopSingleChoiceListBinding(bindingComponent, view);
    }
}
