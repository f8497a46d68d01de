/*
 * Exposes the views of a toolbar layout that has text menu entries as public final fields. These
 * include two Toolbar fields, several titles, and save, submit and complete text views. The
 * constructor fills a ten-slot array through mapBindings, casts each slot, clears the root's
 * marker tag, registers the binding on the root and requests a first pass. That pass only resets
 * the dirty flags, because no variables or bound expressions exist.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ToolbarTextMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 9 because slot 0 is the root. Adding an ID here means raising
        // the array size in the constructor to match.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.tv_menu, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.complete_text, 9);
    }
    public final TextView completeText;
    /**
     * The root at slot 0. It is private because it has no entry in the ID table.
     */
    private final LinearLayout mboundView0;
    public final TextView saveButton;
    public final TextView submitButton;
    public final TextView title;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final Toolbar toolbarView;
    public final TextView tvMenu;
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ToolbarTextMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 10 covers the root plus nine views with IDs. A smaller size would leave no slot
        // for the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.completeText = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag gone, a later bind call on this same view no longer matches the
        // layout tag and throws.
        this.mboundView0.setTag(null);
        this.saveButton = (TextView) bindings[7];
        this.submitButton = (TextView) bindings[8];
        this.title = (TextView) bindings[3];
        this.titleText = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarView = (Toolbar) bindings[2];
        this.tvMenu = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Queues the initial binding pass. This is harmless here, since the pass only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The tag must be exactly "layout/toolbar_text_menu_0". Any other tag, including null, raises
     * a RuntimeException that names the tag found.
     */
    public static ToolbarTextMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_text_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarTextMenuBinding(bindingComponent, view);
    }
}
