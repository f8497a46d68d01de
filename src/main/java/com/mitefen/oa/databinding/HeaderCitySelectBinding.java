/*
 * Binds the city-selection list header. Under a root linear layout it holds a location text, a
 * relocation row and three city text views. The constructor fills a six-slot array (root at 0,
 * id-mapped views at 1–5) and exposes the five children as public fields, while the root stays
 * private. There are no variables, includes or observed fields. So invalidateAll sets bit 0x1,
 * hasPendingBindings reports it, and executeBindings only clears it without writing to any view.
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
import android.widget.TextView;

import com.mitefen.oa.R;

public class HeaderCitySelectBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // The layout has no include tags.
        includedLayouts = null;
        // Maps each id to its array slot; the constructor reads slots 1–5 by these same numbers.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.location, 1);
        viewIds.put(R.id.ll_relocation, 2);
        viewIds.put(R.id.tv_first_city, 3);
        viewIds.put(R.id.tv_second_city, 4);
        viewIds.put(R.id.tv_third_city, 5);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    public final TextView firstCityText;
    public final TextView locationText;
    public final LinearLayout relocationLayout;
    private final LinearLayout rootLayout;
    public final TextView secondCityText;
    public final TextView thirdCityText;
    
    public HeaderCitySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.firstCityText = (TextView) bindings[3];
        this.locationText = (TextView) bindings[1];
        this.relocationLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag; it is cleared once located.
        this.rootLayout.setTag(null);
        this.secondCityText = (TextView) bindings[4];
        this.thirdCityText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending pass and stays set until executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so nothing can mark this binding dirty through
        // field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static HeaderCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_city_select and returns it cast to this binding type.
        return (HeaderCitySelectBinding)DataBindingUtil.inflate(inflater, R.layout.header_city_select, root, attachToRoot, bindingComponent);
    }
    public static HeaderCitySelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag does not name this layout, including when
        // the tag is null.
        if (!"layout/header_city_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCitySelectBinding(bindingComponent, view);
    }
}
