/*
 * Binds the voice-record layout to a record row, a play icon, a status icon, a time label and a
 * delete icon. The constructor maps six slots and invalidates. No variables are bound, so
 * executeBindings only clears the dirty bit. There are four inflate overloads. Two go through
 * DataBindingUtil with an optional parent, and two inflate without a parent and pass the view to
 * bind, where its tag is checked.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ViewVoiceRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView ivDelete;
    public final ImageView ivPlayIcon;
    public final ImageView ivRecordStatus;
    public final LinearLayout llRecord;
    private final LinearLayout rootLayout;
    public final TextView tvTime;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order: record row, play icon, status icon, time text, delete
        // icon.
        viewsWithIds.put(R.id.ll_record, 1);
        viewsWithIds.put(R.id.iv_play_icon, 2);
        viewsWithIds.put(R.id.iv_record_status, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.iv_delete, 5);
    }

    public ViewVoiceRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates six slots, with the root in slot 0 and no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.ivDelete = (ImageView) bindings[5];
        this.ivPlayIcon = (ImageView) bindings[2];
        this.ivRecordStatus = (ImageView) bindings[3];
        this.llRecord = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Begins dirty with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ViewVoiceRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVoiceRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_voice_record and returns the binding, which is cast to
        // this type.
        return (ViewVoiceRecordBinding) DataBindingUtil.inflate(inflater, R.layout.view_voice_record, root, attachToRoot, bindingComponent);
    }

    public static ViewVoiceRecordBinding inflate(LayoutInflater inflater) {
        // Parentless variant, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVoiceRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind, so a
        // wrong tag throws.
        return bind(inflater.inflate(R.layout.view_voice_record, null, false), bindingComponent);
    }

    public static ViewVoiceRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's string. Anything else, including a null
        // tag, throws a RuntimeException.
        if ("layout/view_voice_record_0".equals(view.getTag())) {
            return new ViewVoiceRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
