/*
 * Binds a text and a Boolean to the item_select layout: the text goes to textView and the Boolean
 * decides whether iconView is VISIBLE or INVISIBLE. The three dirty bits are 1 for text, 2 for
 * visibility and 4 for a full refresh, and executeBindings tests them with separate masks so a
 * change to one variable only rewrites its own view. Each setter stores its value, sets its bit
 * under the lock, notifies listeners and schedules a pass; setVariable routes BR.text and
 * BR.selected to those setters.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class SelectItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because both children are placed by binding tags, not looked up by ID.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView iconView;
    public final TextView textView;
    private String text;
    /**
     * Boxed, so it may be null; the pass treats null as false.
     */
    private Boolean visible;
    /**
     * -1 sets every bit, so the first pass updates both the icon and the text.
     */
    private long dirtyFlags = -1;

    public SelectItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Three slots: the root at 0, textView at 1 and iconView at 2.
        Object[] bindings = mapBindings(component, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_select, root, attachToRoot, bindingComponent);
    }

    public static SelectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectItemBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used later, 6 and 5, so a full refresh rewrites both views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setText(String text) {
        // Stored before the bit is set, so the scheduled pass reads the new text.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Informs property-change listeners on this binding with the numeric id given, then
        // schedules the pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setVisible(Boolean visible) {
        // Same order as setText: value first, then bit 2, then notification and rebind.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.text:
                setText((String) variable);
                return true;
            // BR.selected feeds setVisible; the value must be a Boolean or null, otherwise the
            // cast throws ClassCastException.
            case BR.selected:
                setVisible((Boolean) variable);
                return true;
        }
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
        // Copy and reset under one lock, so a setter running meanwhile either is consumed here or
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Boolean visible = this.visible;

        boolean visibleBoolean = false;
        int visibleIconViewVISIBLEInvisible = 0;

        // Mask 6 means bit 2 or bit 4: setVisible alone gives 2 & 6 = 2 and recomputes visibility,
        // while setText alone gives 1 & 6 = 0 and skips it.
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox returns false for a null Boolean, so an unset or null value hides the
            // icon.
            visibleBoolean = DynamicUtil.safeUnbox(visible);
            // Bits 16 and 8 record the chosen branch in the local copy only; the later tests use
            // masks 6 and 5, which contain neither bit, so they do not change which views are
            // written.
            if ((dirtyFlags & 6) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }


            // read visible ? View.VISIBLE : View.INVISIBLE
            visibleIconViewVISIBLEInvisible = visibleBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        // Written only when visibility or a full refresh is pending; INVISIBLE keeps the icon's
        // space in the layout, unlike GONE.
        if ((dirtyFlags & 6) != 0) {

            this.iconView.setVisibility(visibleIconViewVISIBLEInvisible);
        }
        // Mask 5 means bit 1 or bit 4: setText alone gives 1 & 5 = 1, setVisible alone gives 2 & 5
        // = 0 and leaves the text untouched.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

}
