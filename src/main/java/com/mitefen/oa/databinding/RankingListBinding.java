/*
 * Exposes the TextViews of the item_ranking_list layout as public fields under a LinearLayout
 * root, with no layout variables and no bound values. Every child is located by ID, so the
 * constructor casts each slot and clears only the root's tag. The dirty flags start fully set,
 * invalidateAll reduces them to one bit and executeBindings clears them without writing to any
 * view, so callers fill the texts themselves.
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

public class RankingListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each entry picks the array index where mapBindings puts that view; R.id.number, for
        // example, ends up in slot 4 and becomes numberText.
        viewsWithIds.put(R.id.tv_no, 1);
        viewsWithIds.put(R.id.tv_first_name, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.number, 4);
        viewsWithIds.put(R.id.rank_text, 5);
        viewsWithIds.put(R.id.avatar_text, 6);
        viewsWithIds.put(R.id.score_text, 7);
    }

    public final TextView numberText;
    public final TextView firstNameText;
    public final TextView nameText;
    public final TextView noText;
    public final TextView rankText;
    public final TextView avatarText;
    public final TextView scoreText;
    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1;

    public RankingListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Eight slots: the root at 0, then tv_no, tv_first_name, tv_name and number at 1 to 4, and the
        // header texts at 5 to 7.
        Object[] bindings = mapBindings(component, root, 8, includes, viewsWithIds);
        // Slot 0 always holds the root passed to mapBindings.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A view with one of the mapped IDs but of another class would fail this cast with
        // ClassCastException.
        this.numberText = (TextView) bindings[4];
        this.firstNameText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.noText = (TextView) bindings[1];
        this.rankText = (TextView) bindings[5];
        this.avatarText = (TextView) bindings[6];
        this.scoreText = (TextView) bindings[7];

        // Links the binding to the root for DataBindingUtil.getBinding, then invalidateAll queues
        // the first pass.
        setRootTag(root);
        invalidateAll();

    }

    public static RankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_list, root, attachToRoot, bindingComponent);
    }

    public static RankingListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as item_ranking_list is accepted; any other tag, or none, throws
        // before slots are cast.
        if (!"layout/item_ranking_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingListBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One full-refresh bit; there are no variable bits.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused with false.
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
            // Copy and reset under the lock; the copy is not used further since no view is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

}
