/*
 * Binds a KeyValueBean to the item_remider layout, showing its key in titleText and its value in
 * timeText. Both TextViews carry binding tags, so viewsWithIds is null and the constructor clears
 * the tags of all three slots. Only bind is offered to create an instance, so the caller passes in
 * a view already inflated from that layout. executeBindings reads the bean once and writes both
 * texts whenever bit 1 or bit 2 is pending.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.bean.KeyValueBean;

public class ReminderItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no child is found by ID; mapBindings places both TextViews by their binding
     * tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final TextView titleText;
    private final TextView timeText;
    private final LinearLayout rootLayout;
    /**
     * Read by executeBindings on each pass; while it is null both texts are set to null.
     */
    private KeyValueBean reminder;
    /**
     * Starts with all bits set, so the first pass writes both texts.
     */
    private long dirtyFlags = -1;

    public ReminderItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Three slots: the root at 0, titleText at 1 and timeText at 2.
        Object[] bindings = mapBindings(component, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public static ReminderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_remider marker tag; any other tag, including null, throws
        // before slots are cast.
        if (!"layout/item_remider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReminderItemBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and falls inside the mask 3 that executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String reminderValue = null;
        java.lang.String reminderKey = null;
        // Copy and reset happen under one lock so no request is lost between them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KeyValueBean reminder = this.reminder;

        // Mask 3 passes for bit 2 from invalidateAll (2 & 3 = 2) and for the start value of -1.
        if ((dirtyFlags & 3) != 0) {

            if (reminder != null) {
                // read reminder.key
                reminderKey = reminder.getKey();
                // read reminder.value
                reminderValue = reminder.getValue();
            }
        }
        // Same mask as the read step, so texts are written only in passes where key and value were
        // read.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.titleText, reminderKey);
            TextViewBindingAdapter.setText(this.timeText, reminderValue);
        }
    }

}
