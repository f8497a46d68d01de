/*
 * Exposes the views of a selection layout as typed fields: a cancel icon, a title, a plain
 * RecyclerView list, an IndexableLayout list, and a bottom bar with reset and ensure text views.
 * mapBindings places the root and seven views with IDs into an eight-slot array, and the
 * constructor casts each one before clearing the root's marker tag and requesting a pass. That
 * pass only zeroes the dirty flags. inflate supplies a detached hierarchy to bind, which checks
 * the layout tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import me.yokeyword.indexablerv.IndexableLayout;

public class ViewItemSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the ID order here; slot 0 is the root. Any new ID needs a matching
        // increase in the array size.
        sViewsWithIds.put(R.id.cancel_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.normal_list, 3);
        sViewsWithIds.put(R.id.index_list, 4);
        sViewsWithIds.put(R.id.bottom_buttons_layout, 5);
        sViewsWithIds.put(R.id.reset_text, 6);
        sViewsWithIds.put(R.id.ensure_text, 7);
    }
    /**
     * Container for the reset and ensure text views, which are also exposed on their own at slots
     * 6 and 7.
     */
    public final LinearLayout bottomButtonsLayout;
    public final ImageView cancelIcon;
    public final TextView ensureText;
    /**
     * A library widget type. The cast requires the view at slot 4 to be that exact type or a
     * subtype.
     */
    public final IndexableLayout indexList;
    private final LinearLayout mboundView0;
    public final RecyclerView normalList;
    public final TextView resetText;
    public final TextView titleText;
    /**
     * Every bit is set at first, so the binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ViewItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven views with IDs.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomButtonsLayout = (LinearLayout) bindings[5];
        this.cancelIcon = (ImageView) bindings[1];
        this.ensureText = (TextView) bindings[7];
        this.indexList = (IndexableLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag means bind will reject this view if called on it again.
        this.mboundView0.setTag(null);
        this.normalList = (RecyclerView) bindings[3];
        this.resetText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once every field is assigned.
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
     * Returns false for every id, since the layout declares no variables.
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
     * Only resets the flags; no view content is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The root is inflated with no parent and not attached, so callers must add it to a container
     * themselves.
     */
    public static ViewItemSelectBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_item_select, null, false), DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the tag equals "layout/view_item_select_0", for example
     * when the tag is null or has already been cleared.
     */
    public static ViewItemSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemSelectBinding(bindingComponent, view);
    }
}
