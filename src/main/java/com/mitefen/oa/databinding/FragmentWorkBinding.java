/*
 * Binds the work dashboard: six linear rows, eight entry icon views, a toolbar include and four
 * divider includes. The constructor maps a nineteen-slot array: rows at 0–5, toolbar at 6,
 * dividers at 7–10 and entry views at 11–18. It then registers each include as a child and
 * invalidates. One observed local field, the toolbar, can set bit 0x1, and bit 0x2 marks a full
 * refresh. invalidateAll, hasPendingBindings and executeBindings visit the includes in one fixed
 * order: toolbar, then dividers first through fourth. No expressions of this binding's own are
 * evaluated.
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
import com.mitefen.oa.ui.widget.EntryActionIconLayoutBigger;

public class FragmentWorkBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // Nineteen slots, laid out as rows 0–5, toolbar 6, dividers 7–10, entry views 11–18.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar include lives in slot 0, the first row, which is the root.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {R.layout.layout_toolbar});
        // Slot 1, the second row, holds four divider includes in slots 7 to 10; the constructor
        // names them first to fourth in that slot order.
        includedLayouts.setIncludes(1, new String[] {"view_divider", "view_divider", "view_divider", "view_divider"}, new int[] {7, 8, 9, 10}, new int[] {R.layout.view_divider, R.layout.view_divider, R.layout.view_divider, R.layout.view_divider});
        viewIds = new SparseIntArray();
        // Entry views are found by id in slots 11–18 in the order listed; each number must match
        // its cast in the constructor.
        viewIds.put(R.id.tv_client_nearby, 11);
        viewIds.put(R.id.tv_draft_box, 12);
        viewIds.put(R.id.tv_media, 13);
        viewIds.put(R.id.tv_all_client, 14);
        viewIds.put(R.id.tv_follow_records, 15);
        viewIds.put(R.id.tv_team_indicator, 16);
        viewIds.put(R.id.tv_rangking_list, 17);
        viewIds.put(R.id.tv_learning_video, 18);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    public final EntryActionIconLayoutBigger allClient;
    public final EntryActionIconLayoutBigger clientNearby;
    public final EntryActionIconLayoutBigger draftBox;
    /**
     * The dividers are kept only to pass invalidation, pending checks and binding passes down to
     * them.
     */
    private final ViewDividerBinding dividerFirst;
    private final ViewDividerBinding dividerFourth;
    private final ViewDividerBinding dividerSecond;
    private final ViewDividerBinding dividerThird;
    public final EntryActionIconLayoutBigger followRecords;
    public final LayoutToolbarBinding layoutToolbar;
    public final EntryActionIconLayoutBigger learningVideo;
    public final EntryActionIconLayoutBigger media;
    public final EntryActionIconLayoutBigger rankingList;
    private final LinearLayout rowFifth;
    private final LinearLayout rowFirst;
    private final LinearLayout rowFourth;
    private final LinearLayout rowSecond;
    private final LinearLayout rowSixth;
    private final LinearLayout rowThird;
    public final EntryActionIconLayoutBigger teamIndicator;
    
    public FragmentWorkBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, the toolbar, handled as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewIds);
        // Assignments do not follow slot order, so check each cast against the slot numbers in the
        // static block when editing.
        this.allClient = (EntryActionIconLayoutBigger) bindings[14];
        this.clientNearby = (EntryActionIconLayoutBigger) bindings[11];
        this.draftBox = (EntryActionIconLayoutBigger) bindings[12];
        this.dividerFirst = (ViewDividerBinding) bindings[7];
        // Each include is registered as a child so its lifecycle and rebinds follow this binding.
        setContainedBinding(this.dividerFirst);
        this.dividerFourth = (ViewDividerBinding) bindings[10];
        setContainedBinding(this.dividerFourth);
        this.dividerSecond = (ViewDividerBinding) bindings[8];
        setContainedBinding(this.dividerSecond);
        this.dividerThird = (ViewDividerBinding) bindings[9];
        setContainedBinding(this.dividerThird);
        this.followRecords = (EntryActionIconLayoutBigger) bindings[15];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.layoutToolbar);
        this.learningVideo = (EntryActionIconLayoutBigger) bindings[18];
        this.media = (EntryActionIconLayoutBigger) bindings[13];
        this.rankingList = (EntryActionIconLayoutBigger) bindings[17];
        this.rowFifth = (LinearLayout) bindings[4];
        this.rowFifth.setTag(null);
        // Slot 0 is the root view; like every row it carried a binding tag that is cleared after
        // lookup.
        this.rowFirst = (LinearLayout) bindings[0];
        this.rowFirst.setTag(null);
        this.rowFourth = (LinearLayout) bindings[3];
        this.rowFourth.setTag(null);
        this.rowSecond = (LinearLayout) bindings[1];
        this.rowSecond.setTag(null);
        this.rowSixth = (LinearLayout) bindings[5];
        this.rowSixth.setTag(null);
        this.rowThird = (LinearLayout) bindings[2];
        this.rowThird.setTag(null);
        this.teamIndicator = (EntryActionIconLayoutBigger) bindings[16];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 is kept for toolbar field changes.
                dirtyFlags = 0x2L;
        }
        // Marks each include dirty so one call refreshes the whole tree before the pass is
        // scheduled.
        layoutToolbar.invalidateAll();
        dividerFirst.invalidateAll();
        dividerSecond.invalidateAll();
        dividerThird.invalidateAll();
        dividerFourth.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns at the first pending item, in this order: own flags, toolbar, then dividers
            // first to fourth.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (dividerFirst.hasPendingBindings()) {
            return true;
        }
        if (dividerSecond.hasPendingBindings()) {
            return true;
        }
        if (dividerThird.hasPendingBindings()) {
            return true;
        }
        if (dividerFourth.hasPendingBindings()) {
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
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1; for example, flags 0x0 become 0x1 and hasPendingBindings
            // turns true. Other ids are ignored.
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
            // Flags are cleared under the lock before the child passes run, so changes made during
            // them are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each include's pending work in the same order used by invalidateAll.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(dividerFirst);
        executeBindingsOn(dividerSecond);
        executeBindingsOn(dividerThird);
        executeBindingsOn(dividerFourth);
    }
    public static FragmentWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentWorkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/fragment_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkBinding(bindingComponent, view);
    }
}
