/*
 * Binds the city-selection layout to typed view fields, namely the search box, the index list, the
 * cancel icon and the search-result list. The constructor resolves the root and four id-mapped
 * views from a five-slot array. No variables or observed fields exist, so setVariable and
 * onFieldChange always return false. executeBindings only clears the dirty state that
 * invalidateAll sets and that hasPendingBindings reports.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.ExEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityCitySelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ExEditText etSearch;
    public final IndexableLayout indexList;
    public final ImageView ivCancel;
    private final LinearLayout rootLayout;
    public final RecyclerView searchResultList;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is the bindings-array slot for that id. The constructor reads slot 1 as the
        // cancel icon, 2 as the search box, 3 as the index list and 4 as the result list.
        viewsWithIds.put(R.id.iv_cancel, 1);
        viewsWithIds.put(R.id.et_search, 2);
        viewsWithIds.put(R.id.index_list, 3);
        viewsWithIds.put(R.id.serach_result_list, 4);
    }

    public ActivityCitySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates five slots. Slot 0 is the root LinearLayout and slots 1 to 4 come from
        // viewsWithIds. No included layouts are passed.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.etSearch = (ExEditText) bindings[2];
        this.indexList = (IndexableLayout) bindings[3];
        this.ivCancel = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() checked on the root.
        this.rootLayout.setTag(null);
        this.searchResultList = (RecyclerView) bindings[4];
        setRootTag(root);
        // Starts dirty with a rebind requested, so a fresh binding reports pending work until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ActivityCitySelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's string is accepted. Any other tag, including null,
        // throws a RuntimeException that names the tag.
        if ("layout/activity_city_select_0".equals(view.getTag())) {
            return new ActivityCitySelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
