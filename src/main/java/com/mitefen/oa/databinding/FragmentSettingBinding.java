/*
 * Gives typed access to the settings screen's three rows, two tip text views, the update arrow and
 * the logout button. The constructor maps the tree into an eight-slot array (root at 0, the seven
 * id-mapped views at 1 to 7) and stores each view in a final field. It then invalidates. There are
 * no variables or includes, so the dirty-flag cycle only records that a pass is pending.
 * executeBindings clears that flag and writes nothing to the views. inflate builds the binding
 * through DataBindingUtil for fragment_setting, while bind wraps an already inflated view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class FragmentSettingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // The layout has no include tags, so null is passed to mapBindings.
        includedLayouts = null;
        // Each id maps to the array slot its view lands in; changing a number here needs the
        // matching cast in the constructor changed too.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_message_push, 1);
        viewIds.put(R.id.rl_update, 2);
        viewIds.put(R.id.tv_app_update_tips, 3);
        viewIds.put(R.id.iv_update_arrow, 4);
        viewIds.put(R.id.rl_cache_clean, 5);
        viewIds.put(R.id.tv_cache_clean_tips, 6);
        viewIds.put(R.id.btn_logout, 7);
    }
    /**
     * All bits are set until invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;
    public final TextView btnLogout;
    public final RelativeLayout cacheCleanLayout;
    public final TextView cacheCleanTips;
    public final RelativeLayout messagePushLayout;
    public final TextView appUpdateTips;
    public final ImageView updateArrow;
    public final RelativeLayout updateLayout;
    private final LinearLayout rootLayout;
    
    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.btnLogout = (TextView) bindings[7];
        this.cacheCleanLayout = (RelativeLayout) bindings[5];
        this.cacheCleanTips = (TextView) bindings[6];
        this.messagePushLayout = (RelativeLayout) bindings[1];
        this.appUpdateTips = (TextView) bindings[3];
        this.updateArrow = (ImageView) bindings[4];
        this.updateLayout = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag; it is cleared once the view has been located.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full pass as pending; hasPendingBindings reports true until
                // executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        
        super.requestRebind();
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
        // The layout declares no variables, so every id is rejected and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does here; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a view with no tag, by
        // throwing RuntimeException.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
