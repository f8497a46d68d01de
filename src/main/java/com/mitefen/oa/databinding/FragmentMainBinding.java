/*
 * Binds the main fragment layout: it looks up six views by id and exposes them as public fields.
 * The binding holds no variables, so the rebind pass only clears its dirty flag. Callers get an
 * instance from either inflate overload, which goes through DataBindingUtil with this layout's
 * resource, or from bind on an already inflated root whose tag must match. Reads and writes of the
 * dirty flag are synchronized on the binding.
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
import com.mitefen.oa.ui.widget.AnimatedRecyclerView;

public class FragmentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root layout, so ids start at 1; for example,
     * the list sits in slot 6 of the seven-element array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.rl_notification_tips, 3);
        sViewsWithIds.put(R.id.iv_notification, 4);
        sViewsWithIds.put(R.id.tv_notification_number, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    // views
    public final ImageView notificationIcon;
    public final ImageView settingIcon;
    public final AnimatedRecyclerView animatedList;
    public final RelativeLayout notificationTipsLayout;
    public final TextView notificationNumberText;
    public final TextView searchText;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six views with ids. This count must grow if an id is added to
        // the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.notificationIcon = (ImageView) bindings[4];
        this.settingIcon = (ImageView) bindings[1];
        this.animatedList = (AnimatedRecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationTipsLayout = (RelativeLayout) bindings[3];
        this.notificationNumberText = (TextView) bindings[5];
        this.searchText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for everything, the only state this binding tracks. It
            // keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because none of the views has a bound expression to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; a caller that needs a custom component must use
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws before any cast when the root belongs to another layout, for example one whose
        // tag names a different layout file.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
