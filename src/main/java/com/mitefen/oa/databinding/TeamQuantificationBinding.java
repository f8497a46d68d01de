/*
 * Binds the team-quantification layout, a toolbar with two tab texts and a menu icon over a
 * fragment container, to typed fields through the Android data binding library. It has no
 * includes, variables or observed fields. Its dirty-flag state therefore only records whether a
 * pass is pending: invalidateAll sets the state and executeBindings clears it.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class TeamQuantificationBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags, so mapBindings only uses the id map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_left_tab, 2);
        sViewsWithIds.put(R.id.tv_right_tab, 3);
        sViewsWithIds.put(R.id.iv_toolbar_menu, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public final FrameLayout fragmentContainer;
    public final ImageView ivToolbarMenu;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvLeftTab;
    public final TextView tvRightTab;
    private long mDirtyFlags = -1;

    public TeamQuantificationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.ivToolbarMenu = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvLeftTab = (TextView) bindings[2];
        this.tvRightTab = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no child binding whose changes need
                // their own bit.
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending state. With no expressions and no child, this is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TeamQuantificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/activity_team_quantification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamQuantificationBinding(bindingComponent, view);
    }
}
