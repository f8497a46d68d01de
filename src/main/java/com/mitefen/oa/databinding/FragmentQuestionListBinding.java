/*
 * Binds the question list fragment layout, exposing the SuperRecyclerView found by id and keeping
 * the root private. No variables are bound, so rebinding only clears the dirty flag. Instances
 * come from inflate on a parent or from bind on an existing root whose tag names this layout.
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

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;

public class FragmentQuestionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list takes slot 1 of two; slot 0 is the root.
        sViewsWithIds.put(R.id.srv_question_list, 1);
    }

    // views
    public final SuperRecyclerView questionList;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentQuestionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionList = (SuperRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag means a rebind is pending; it stays set until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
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
            // Clearing the flag is the whole pass, because no view here has a bound value.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentQuestionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component overload; the parent and attach flag are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuestionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentQuestionListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentQuestionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag throws, naming the tag found, before any view is cast.
        if (!"layout/fragment_question_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionListBinding(bindingComponent, view);
    }
}
