/*
 * Binds the item_main_entry layout: a LinearLayout root holding four EntryActionIconLayout widgets
 * found by id. Nothing is bound from data. The class has no variables, so setVariable refuses
 * every id and executeBindings only clears the pending flag that invalidateAll set. What it gives
 * callers is typed references to the four entries, already looked up, after inflate or bind.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.EntryActionIconLayout;

public class ItemMainEntryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 4. Slot 0 is the root, so mapBindings is told 5.
        sViewsWithIds.put(R.id.entry_today_trace, 1);
        sViewsWithIds.put(R.id.entry_locked_shop, 2);
        sViewsWithIds.put(R.id.entry_intention_shop, 3);
        sViewsWithIds.put(R.id.entry_dealed_shop, 4);
    }
    public final EntryActionIconLayout entryDealedShop;
    public final EntryActionIconLayout entryIntentionShop;
    public final EntryActionIconLayout entryLockedShop;
    public final EntryActionIconLayout entryTodayTrace;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding reports pending work until its first pass; invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemMainEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are filled by slot number. Each index read here must match the slot given to that
        // id above, or a field gets the wrong widget.
        this.entryDealedShop = (EntryActionIconLayout) bindings[4];
        this.entryIntentionShop = (EntryActionIconLayout) bindings[3];
        this.entryLockedShop = (EntryActionIconLayout) bindings[2];
        this.entryTodayTrace = (EntryActionIconLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; executeBindings runs later, not during this call.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a pass does, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ItemMainEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_entry, root, attachToRoot);
    }

    public static ItemMainEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/item_main_entry_0 is accepted. A null or different tag
        // throws a RuntimeException that quotes it.
        if (!"layout/item_main_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainEntryBinding(bindingComponent, view);
    }
}
