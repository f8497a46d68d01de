/*
 * Exposes the reminder list header as typed views. mapBindings fills five slots: the root
 * LinearLayout in slot 0 and, found by ID, the back button, the two reminder TextViews and the
 * edit icon in slots 1–4. The class holds no variables or observers, so apart from capturing these
 * views it only keeps the standard pending-rebind bookkeeping.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ActivityReminderListBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots follow this table rather than field order: back button 1, today text 2, all text 3,
     * edit image 4; the constructor casts each slot to the matching widget type.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_today_reminder, 2);
        sViewsWithIds.put(R.id.tv_all_reminder, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
    }
    public final ImageButton backButton;
    public final ImageView editImage;
    public final TextView allReminderText;
    public final TextView todayReminderText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityReminderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for five slots, one more than the highest ID slot, because slot 0 is reserved for
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.backButton = ((ImageButton) bindings[1]);
        this.editImage = ((ImageView) bindings[4]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.allReminderText = ((TextView) bindings[3]);
        this.todayReminderText = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Only a view whose tag is this layout's root tag is wrapped; otherwise the method throws
     * before any field is assigned.
     */
    public static ActivityReminderListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_reminder_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReminderListBinding(bindingComponent, view);
    }

}
