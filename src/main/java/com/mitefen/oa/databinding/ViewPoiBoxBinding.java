/*
 * Binds the point-of-interest box layout to ten typed views. These include a title, a decorative
 * oval and line, shown and hidden lists, and a "more" row with text and an arrow. The binding has
 * no variables, so executeBindings just clears the single dirty bit. Instances come from the
 * inflate overloads, which go through DataBindingUtil with this layout, or from bind, which checks
 * the root's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.FullRecyclerView;

public class ViewPoiBoxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView ivArrow;
    public final View leftLine;
    public final FullRecyclerView listHide;
    public final FullRecyclerView listShow;
    public final LinearLayout llMore;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlMore;
    public final View topOval;
    public final TextView tvMore;
    public final TextView tvTitle;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Values are bindings-array slots. For example, iv_arrow maps to slot 9, which the
        // constructor reads as ivArrow.
        viewsWithIds.put(R.id.top_oval, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.left_line, 3);
        viewsWithIds.put(R.id.list_show, 4);
        viewsWithIds.put(R.id.list_hide, 5);
        viewsWithIds.put(R.id.rl_more, 6);
        viewsWithIds.put(R.id.ll_more, 7);
        viewsWithIds.put(R.id.tv_more, 8);
        viewsWithIds.put(R.id.iv_arrow, 9);
    }

    public ViewPoiBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates ten slots: the root at 0 and the nine id-mapped views at 1 to 9. No included
        // layouts are passed.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.ivArrow = (ImageView) bindings[9];
        this.leftLine = (View) bindings[3];
        this.listHide = (FullRecyclerView) bindings[5];
        this.listShow = (FullRecyclerView) bindings[4];
        this.llMore = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string once the root has been resolved.
        this.rootLayout.setTag(null);
        this.rlMore = (RelativeLayout) bindings[6];
        this.topOval = (View) bindings[1];
        this.tvMore = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested from the moment it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because no variable or observed field feeds this layout.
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
            // hasPendingBindings is true from construction or invalidateAll until executeBindings
            // runs.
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

    public static ViewPoiBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPoiBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_poi_box, optionally attaching it to root, and returns the
        // binding cast to this type.
        return (ViewPoiBoxBinding) DataBindingUtil.inflate(inflater, R.layout.view_poi_box, root, attachToRoot, bindingComponent);
    }

    public static ViewPoiBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout, null tags included, with a RuntimeException.
        if ("layout/view_poi_box_0".equals(view.getTag())) {
            return new ViewPoiBoxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
