/*
 * Binds the activity_write_indicator layout: a LinearLayout root containing an included
 * layout_toolbar, a date label, a tips icon, five number inputs and a save label, all exposed as
 * fields. The toolbar is a nested LayoutToolbarBinding. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag and also pass the call to the toolbar. No
 * variables are bound here; callers read and write the fields directly.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class WriteIndicatorActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root, the included toolbar and eight id-mapped views. The include is
        // attached under slot 0, the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.iv_indicator_tips, 3);
        sViewsWithIds.put(R.id.et_chat_number, 4);
        sViewsWithIds.put(R.id.et_chat_intention_number, 5);
        sViewsWithIds.put(R.id.et_visitback_number, 6);
        sViewsWithIds.put(R.id.et_visitback_intention_number, 7);
        sViewsWithIds.put(R.id.et_effective_number, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    public final EditText etChatIntentionNumber;
    public final EditText etChatNumber;
    public final EditText etEffectiveNumber;
    public final EditText etVisitbackIntentionNumber;
    public final EditText etVisitbackNumber;
    public final ImageView ivIndicatorTips;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvDate;
    public final TextView tvSave;
    private long mDirtyFlags = -1;

    public WriteIndicatorActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Because of the include entry, slot 1 holds a LayoutToolbarBinding rather than a View,
        // which is why it is cast to that type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etChatIntentionNumber = (EditText) bindings[5];
        this.etChatNumber = (EditText) bindings[4];
        this.etEffectiveNumber = (EditText) bindings[8];
        this.etVisitbackIntentionNumber = (EditText) bindings[7];
        this.etVisitbackNumber = (EditText) bindings[6];
        this.ivIndicatorTips = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its parent, so the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvDate = (TextView) bindings[2];
        this.tvSave = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes a full refresh reach the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar is dirty, even though this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Runs the toolbar's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(toolbar);
    }

    public static WriteIndicatorActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_write_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WriteIndicatorActivityBinding(bindingComponent, view);
    }
}
