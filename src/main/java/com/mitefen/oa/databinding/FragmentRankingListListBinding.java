/*
 * Binds the ranking list layout: three rows of rank, name and number text views for first, second
 * and third, plus a RecyclerView. All are found by id and exposed as public fields. No variables
 * are bound, so a rebind only sets and clears the dirty flag. Instances come from the inflate
 * overloads or from bind on a root tagged for this layout.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class FragmentRankingListListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order in this table, not ranking order. Second takes slots 1 to 3, first 4
     * to 6, third 7 to 9, and the list takes slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_second, 1);
        sViewsWithIds.put(R.id.tv_second_name, 2);
        sViewsWithIds.put(R.id.tv_second_number, 3);
        sViewsWithIds.put(R.id.tv_first, 4);
        sViewsWithIds.put(R.id.tv_first_name, 5);
        sViewsWithIds.put(R.id.tv_first_number, 6);
        sViewsWithIds.put(R.id.tv_third, 7);
        sViewsWithIds.put(R.id.tv_third_name, 8);
        sViewsWithIds.put(R.id.tv_third_number, 9);
        sViewsWithIds.put(R.id.list, 10);
    }

    // views
    public final RecyclerView rankingList;
    public final TextView firstRankText;
    public final TextView firstNameText;
    public final TextView firstNumberText;
    public final TextView secondRankText;
    public final TextView secondNameText;
    public final TextView secondNumberText;
    public final TextView thirdRankText;
    public final TextView thirdNameText;
    public final TextView thirdNumberText;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentRankingListListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus ten views with ids. For example, R.id.tv_first_name maps to
        // 5, so firstNameText is read from bindings[5].
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rankingList = (RecyclerView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each field must use the slot its id maps to; swapping the first and second slots here
        // would put the wrong view behind each name.
        this.firstRankText = (TextView) bindings[4];
        this.firstNameText = (TextView) bindings[5];
        this.firstNumberText = (TextView) bindings[6];
        this.secondRankText = (TextView) bindings[1];
        this.secondNameText = (TextView) bindings[2];
        this.secondNumberText = (TextView) bindings[3];
        this.thirdRankText = (TextView) bindings[7];
        this.thirdNameText = (TextView) bindings[8];
        this.thirdNumberText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind request.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean executeBindings has not yet consumed the last request.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Only resets the flag; no text in the rows is bound here.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentRankingListListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingListListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The resource is fragment_ranking_listlist, matching the tag checked in bind.
        return (FragmentRankingListListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_listlist, root, attachToRoot, bindingComponent);
    }

    public static FragmentRankingListListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, when the root belongs to another layout.
        if (!"layout/fragment_ranking_listlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingListListBinding(bindingComponent, view);
    }
}
