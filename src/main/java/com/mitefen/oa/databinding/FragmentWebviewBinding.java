/*
 * Binds the web-view fragment layout. It holds a root linear layout, a frame containing an
 * included network-error layout, a progress bar and the custom web view. The constructor reserves
 * one observed local field; field 0 is the included error binding. When that binding reports field
 * id 0, bit 0x1 is set, while 0x2 is the full-invalidate bit. executeBindings clears both bits and
 * forwards the pass to the error binding, evaluating no expressions of its own.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.AgentWebView;

public class FragmentWebviewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // Five slots: root 0, content frame 1, error include 2, progress bar 3, web view 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the content frame, rather than directly under the root.
        includedLayouts.setIncludes(1, new String[] {"layout_network_error"}, new int[] {2}, new int[] {R.layout.layout_network_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.webView, 4);
    }
    private long dirtyFlags = -1L;
    /**
     * Public so callers can reach the error layout's own views through its binding.
     */
    public final LayoutNetworkErrorBinding layoutNetworkError;
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    public final AgentWebView webView;
    public final ProgressBar progressBar;
    
    public FragmentWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field slot, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.layoutNetworkError = (LayoutNetworkErrorBinding) bindings[2];
        // Ties the error binding to this one so invalidation and passes reach it.
        setContainedBinding(this.layoutNetworkError);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        // The frame carries a binding tag because it parents the include; the tag is cleared after
        // lookup.
        this.contentFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.webView = (AgentWebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 is kept for changes reported by the error layout.
                dirtyFlags = 0x2L;
        }
        layoutNetworkError.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set, otherwise if the included error binding has
        // work.
        if (layoutNetworkError.hasPendingBindings()) {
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
        // Only local field 0, the error binding, is handled; any other id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetworkError((LayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetworkError(LayoutNetworkErrorBinding LayoutNetworkError, int fieldId) {
        // For example, field id 0 with flags at 0 gives 0x0 | 0x1 = 0x1; returning true lets a
        // rebind be scheduled. Any other id is ignored.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No expressions of its own, so the pass only runs the error binding's pending work.
        executeBindingsOn(layoutNetworkError);
    }
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }
    public static FragmentWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag names this layout; a null tag also fails.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebviewBinding(bindingComponent, view);
    }
}
