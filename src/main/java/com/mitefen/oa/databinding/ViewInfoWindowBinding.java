/*
 * Gives typed access to an info-window layout: a content LinearLayout, a point image, and name,
 * label and status text views. The constructor maps them with the root into a six-slot array,
 * casts each slot, clears the root's marker tag and schedules a pass. That pass only zeroes the
 * dirty flags. inflate builds a detached hierarchy with the default component and passes it to
 * bind, which checks the tag.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ViewInfoWindowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 content layout, 2 point image, 3 name, 4 label, 5 status. Slot 0 is the root.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.point_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    /**
     * An inner container with its own ID, separate from the private root at slot 0.
     */
    public final LinearLayout contentLayout;
    public final TextView labelText;
    private final LinearLayout mboundView0;
    public final TextView nameText;
    public final ImageView pointImage;
    public final TextView statusText;
    /**
     * -1 sets every bit, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    public ViewInfoWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 6 is the highest slot, 5, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[1];
        this.labelText = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. Once it is gone, bind rejects this view.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.pointImage = (ImageView) bindings[2];
        this.statusText = (TextView) bindings[5];
        setRootTag(root);
        // Runs after the fields and root tag are set, so the scheduled pass sees a complete
        // binding.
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
     * Always false: the layout has no variables.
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
     * Does nothing beyond clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The view is inflated without a parent and left unattached, so the caller must place the
     * returned root.
     */
    public static ViewInfoWindowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_info_window, null, false), DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: "layout/view_info_window_0" passes; "layout/view_info_window_location_0" throws.
     */
    public static ViewInfoWindowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_info_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInfoWindowBinding(bindingComponent, view);
    }
}
