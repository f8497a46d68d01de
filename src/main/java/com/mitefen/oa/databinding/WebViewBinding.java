/*
 * Binds the web-view screen layout, a toolbar include above a progress bar and the app's web view
 * widget, to typed fields using the Android data binding library. The only observed field is the
 * included toolbar binding. invalidateAll and hasPendingBindings cascade to it, its changes set
 * dirty bit 0x1, and executeBindings clears the flags and then runs the toolbar binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.AgentWebView;

public class WebViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the toolbar binding, 2 the progress bar and 3 the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[...] indexes the constructor casts.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    public final LayoutToolbarBinding layoutToolbar;
    public final AgentWebView webView;
    /**
     * Bit 0x1 is a toolbar change and 0x2 is a full rebind. The value starts at -1, all bits set,
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding, seen as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.webView = (AgentWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, so a pending 0x1 becomes 0x2. The toolbar is then invalidated as
                // well.
                mDirtyFlags = 0x2L;
        }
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
        // Only localFieldId 0 and the all-fields id mark the toolbar dirty. Anything else returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are already cleared under the lock above, and nothing in this layout binds
        // expressions, so the pass only flushes the toolbar.
        executeBindingsOn(layoutToolbar);
    }
    public static WebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag string, null included, makes bind throw a
        // RuntimeException.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }

}
