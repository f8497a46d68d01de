/*
 * Wraps the notification-list layout, a LinearLayout root with two included layouts and a
 * SuperRecyclerView. The includes are a text-menu toolbar and an empty-list view. Each include has
 * its own child binding. invalidateAll, hasPendingBindings and executeBindings each apply to this
 * binding first and then to the toolbar and the empty view, in that order. The binding holds no
 * variables, so its own execution only clears its dirty flags. bind accepts only a view carrying
 * this layout's tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;

public class ActivityNotificationListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, the toolbar include at 1, the empty-view include at 2 and the
        // recycler view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under the root (slot 0); the parallel arrays pair each layout
        // name with its slot and layout resource, in the same order.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_text_menu", "view_list_empty"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_text_menu, R.layout.view_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Child binding of the included empty-list layout.
     */
    public final ViewListEmptyBinding layoutEmpty;
    /**
     * Child binding of the included toolbar layout.
     */
    public final ToolbarTextMenuBinding layoutToolbar;
    private final LinearLayout mboundView0;
    public final SuperRecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public ActivityNotificationListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEmpty = (ViewListEmptyBinding) bindings[2];
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutToolbar = (ToolbarTextMenuBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.recyclerView = (SuperRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated so a full refresh reaches the whole screen.
        layoutToolbar.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either child has work; the empty view is only
        // asked if the toolbar has none.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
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
        // Children run after the own flags are cleared, toolbar first, then the empty view.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutEmpty);
    }

    public static ActivityNotificationListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with another layout's tag, or none, throws here.
        if (!"layout/activity_notification_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationListBinding(bindingComponent, view);
    }
}
