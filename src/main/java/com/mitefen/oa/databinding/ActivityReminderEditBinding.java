/*
 * Wraps the reminder-edit layout, which has a text-menu toolbar include, a date TextView, a repeat
 * row and a content EditText. A single String variable, the reminder time, is bound into the date
 * TextView. setVariable (for the BR.time id) or setReminderTime stores the value, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, and executeBindings writes the
 * stored time to the date view whenever either bit is set, then runs the toolbar's child binding.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class ActivityReminderEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, toolbar include at 1, date view at 2, repeat row at 3 and content
        // edit at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_text_menu"},
            new int[] {1},
            new int[] {R.layout.toolbar_text_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_view, 2);
        sViewsWithIds.put(R.id.repeat_view, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
    }
    public final EditText contentEdit;
    public final TextView dateView;
    private final LinearLayout mboundView0;
    public final LinearLayout repeatView;
    public final ToolbarTextMenuBinding toolbarLayout;
    /**
     * Last value given for the reminder time. It is pushed into dateView on the next
     * executeBindings, and a null value is passed through as is.
     */
    private String mReminderTime;
    /**
     * Bit 0x1 means the reminder time changed and bit 0x2 means a full invalidate. The initial
     * all-ones value is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityReminderEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentEdit = (EditText) bindings[4];
        this.dateView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repeatView = (LinearLayout) bindings[3];
        this.toolbarLayout = (ToolbarTextMenuBinding) bindings[1];
        // Registered as contained so the toolbar's rebind requests route through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because the
            // 0x3 mask in executeBindings still matches 0x2 and rebinds the date text.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only the BR.time id is accepted. A value that is not a String makes the cast throw,
            // while null is accepted and later clears the date text.
            case BR.time :
                setReminderTime((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value before raising the dirty bit, so a rebind that starts after the flag is set
     * already sees the new time.
     */
    public void setReminderTime(String reminderTime) {
        this.mReminderTime = reminderTime;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.time property, then schedules a rebind.
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this run sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reminderTime = mReminderTime;
        // Mask 0x3 covers both bits. After setReminderTime alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so the text is set. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it is
        // set as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, reminderTime);
        }
        // The toolbar child runs after the date text is applied.
        executeBindingsOn(toolbarLayout);
    }

    public static ActivityReminderEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws instead of being bound.
        if (!"layout/activity_reminder_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReminderEditBinding(bindingComponent, view);
    }
}
