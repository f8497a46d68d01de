/*
 * Wraps the notification-settings layout, a LinearLayout root with an included toolbar and two
 * Switch views. The included toolbar has a child binding that follows this binding's lifecycle. It
 * is invalidated with it, consulted for pending work and executed after this binding clears its
 * own flags. No variables are bound, so the switches are exposed only as fields for the caller to
 * drive.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.mitefen.oa.R;

public class ActivityNotificationSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, toolbar include at 1, and the two switches at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The trace switch takes slot 2 and the indicator switch slot 3, and the constructor reads
        // them back from those slots.
        sViewsWithIds.put(R.id.switch_trace_notification, 2);
        sViewsWithIds.put(R.id.switch_indicator_notification, 3);
    }
    /**
     * Child binding for the included toolbar layout.
     */
    public final LayoutToolbarBinding layoutToolbar;
    private final LinearLayout mboundView0;
    public final Switch switchIndicatorNotification;
    public final Switch switchTraceNotification;
    private long mDirtyFlags = -1;

    public ActivityNotificationSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registered as contained so the toolbar's rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer passes that check.
        this.mboundView0.setTag(null);
        this.switchIndicatorNotification = (Switch) bindings[3];
        this.switchTraceNotification = (Switch) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar here keeps a full refresh from skipping it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work makes the whole binding report pending work.
        if (layoutToolbar.hasPendingBindings()) {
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
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(layoutToolbar);
    }

    public static ActivityNotificationSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a null tag.
        if (!"layout/activity_notification_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationSettingBinding(bindingComponent, view);
    }
}
