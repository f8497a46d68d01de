/*
 * Shows one search-history string in the item_search_history layout and exposes its delete icon by
 * ID for the caller to handle. setText, or setVariable with BR.history, stores the string, sets
 * bit 1 and schedules a rebind; invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock and writes the string to textView whenever either bit is pending, calling
 * TextView.setText directly.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;

public class SearchHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the delete icon is looked up by ID, at slot 2; the TextView carries a binding tag
        // and takes slot 1.
        viewsWithIds.put(R.id.iv_delete, 2);
    }

    public final ImageView deleteIcon;
    public final TextView textView;
    private final LinearLayout rootLayout;
    /**
     * Null until setText runs; a null string shows as empty text in the TextView.
     */
    private String text;
    /**
     * Bit 1 means the text changed and bit 2 means a full refresh; -1 at start sets both.
     */
    private long dirtyFlags = -1;

    public SearchHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Three slots: the root at 0, the tagged TextView at 1 and the icon at 2.
        Object[] bindings = mapBindings(component, root, 3, includes, viewsWithIds);
        this.deleteIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        // Clears the binding tag left on the TextView during layout processing.
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public static SearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }

    public static SearchHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the item_search_history root, including one with a null
        // tag.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHistoryBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 check just like bit 1, so replacing the flags keeps a
            // pending text change.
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

    public void setText(String text) {
        // Stored before the bit is set, so the scheduled pass reads the new string.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Informs property-change listeners registered on this binding, using the numeric id
        // given.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The value must be a String or null; any other type throws ClassCastException, and
            // true tells the caller it was used.
            case BR.history:
                setText((String) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 example: after setText alone the flags are 1 and 1 & 3 = 1, so the text is
        // written.
        if ((dirtyFlags & 3) != 0) {

            this.textView.setText(text);
        }
    }

}
