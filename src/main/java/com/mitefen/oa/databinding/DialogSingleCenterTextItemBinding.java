/*
 * Drives one centered text row: a String and a boolean, pushed in through setText and setChecked
 * or through setVariable, become the TextView's text and its selected state. Each setter stores
 * its value, sets its own dirty bit, notifies observers and asks for a rebind. executeBindings
 * later snapshots and clears the bits under the lock and updates only the properties whose bit, or
 * the full-refresh bit, is set. Bit 0x1 marks the text, 0x2 the checked state and 0x4 a full
 * refresh.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class DialogSingleCenterTextItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    private final FrameLayout mboundView0;
    public final TextView tvText;
    private String mText;
    private boolean mChecked;
    private long mDirtyFlags = -1;

    public DialogSingleCenterTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x4 is in both masks tested by executeBindings, so
            // dropping pending text or checked bits loses nothing.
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
        // Unknown ids return false. A null Boolean throws NullPointerException when unboxed for
        // setChecked, and a value of the wrong type throws ClassCastException.
        switch(variableId) {
            case BR.text :
                setText((String) variable);
                return true;
            case BR.isSelected :
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.isSelected even though the field is mChecked, so observers must listen
        // for that id.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter that runs concurrently
            // either lands in this snapshot or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        boolean checked = mChecked;
        // Example: after only setChecked(true) the flags are 0x2, so 0x2 & 0x5 is 0 and the text
        // is left alone, while 0x2 & 0x6 is 2 and setSelected runs. After invalidateAll the flags
        // are 0x4 and both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvText.setSelected(checked);
        }
    }

    public static DialogSingleCenterTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_single_center_text, root, attachToRoot);
    }

    public static DialogSingleCenterTextItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_dialog_single_center_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSingleCenterTextItemBinding(bindingComponent, view);
    }
}
