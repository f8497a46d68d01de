/*
 * Maps a toolbar layout, with title and date text views and two image views, into fields under a
 * LinearLayout root. The five ids each take a fixed slot that the constructor casts from. No
 * variables are declared and executeBindings only resets the flags, so callers set the texts and
 * image handlers directly on the public fields.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class LayoutMineToolbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_setting, tv_title, tv_date, date_text and setting_button take slots 1 to 5 in this
        // order; the constructor must use the same indexes.
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.setting_button, 5);
    }
    // views
    public final ImageView ivSetting;
    private final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView dateText;
    public final ImageView settingButton;

    private long dirtyFlags = -1;
    public LayoutMineToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id'd views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivSetting = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[3];
        // dateText and tvDate are separate views from slots 4 and 3, and settingButton and
        // ivSetting come from slots 5 and 1.
        this.dateText = (TextView) bindings[4];
        this.settingButton = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, a full rebind, so hasPendingBindings stays true until the
                // next pass clears it.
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
            // Resetting the flags is the whole pass, because nothing in this layout is
            // expression-bound.
            this.dirtyFlags = 0;
        }
    }
    public static LayoutMineToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag; a null tag fails too.
        if (!"layout/layout_mine_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMineToolbarBinding(bindingComponent, view);
    }
}
