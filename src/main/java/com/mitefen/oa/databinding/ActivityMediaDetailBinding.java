/*
 * Binds the activity_media_detail layout: a RelativeLayout root at slot 0 containing an included
 * toolbar_icon_menu at slot 1, a ViewPager at 2, a LinearLayout at 3 and a TextView at 4. Only the
 * include takes part in rebinding: invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's flag first and then on the nested ToolbarIconMenuBinding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ActivityMediaDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count handed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_icon_menu"},
            new int[] {1},
            new int[] {R.layout.toolbar_icon_menu});
        // Ids for views outside the include only; the toolbar's own views are mapped by its nested
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_detail, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    public final LinearLayout llDetail;
    private final RelativeLayout mboundView0;
    public final ToolbarIconMenuBinding toolbarIconMenu;
    public final TextView tvContent;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1;

    public ActivityMediaDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDetail = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarIconMenu = (ToolbarIconMenuBinding) bindings[1];
        // Without this the toolbar would schedule its own rebinds instead of going through this
        // binding.
        setContainedBinding(this.toolbarIconMenu);
        this.tvContent = (TextView) bindings[4];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty too, so the parent's single rebind pass also refreshes it.
        toolbarIconMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarIconMenu.hasPendingBindings()) {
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
        // Delegated last, after this binding's own work, which here is only clearing the flag.
        executeBindingsOn(toolbarIconMenu);
    }

    public static ActivityMediaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, raises RuntimeException with the tag in its message.
        if (!"layout/activity_media_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMediaDetailBinding(bindingComponent, view);
    }
}
