/*
 * Binds the fragment_mine layout and shows a name: the full string in one text view and its first
 * character in another. It also owns an included toolbar binding, which it watches as observable
 * field 0. It passes invalidation and pending checks on to the toolbar and runs the toolbar's
 * bindings at the end of every pass. Setting the name marks bit 0x2 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock, recomputes the initial, updates
 * both texts and finally rebinds the toolbar. Flag bits: 0x1 toolbar changed, 0x2 name changed,
 * 0x4 full invalidation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.widget.GradientLinearLayout;
import com.mitefen.oa.ui.widget.MarqueeTextView;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all. Slot 3 is filled by inflating the toolbar layout included under the
        // root, which is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_mine_toolbar"}, new int[]{3}, new int[]{R.layout.layout_mine_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.ll_notice, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.ll_question_collection, 7);
    }

    // views
    public final GradientLinearLayout noticeLayout;
    public final LinearLayout questionCollectionLayout;
    public final RelativeLayout headerLayout;
    public final LayoutMineToolbarBinding mineToolbar;
    public final TextView initialText;
    public final TextView nameText;
    public final MarqueeTextView noticeText;
    // variables
    private String name;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable field, the toolbar binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.noticeLayout = (GradientLinearLayout) bindings[5];
        this.questionCollectionLayout = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[4];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mineToolbar = (LayoutMineToolbarBinding) bindings[3]);
        this.initialText = (TextView) bindings[1];
        // initialText and nameText carry bound expressions, and their lookup tags are cleared once
        // they are found.
        this.initialText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.noticeText = (MarqueeTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both layouts.
        this.mineToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (this.mineToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setName(String name) {
        // null is accepted; executeBindings then sets both text views to null.
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.name:
                setName((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only the toolbar is observed, so any other local field id returns false.
                return onChangeMineToolbar((LayoutMineToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMineToolbar(LayoutMineToolbarBinding MineToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only the toolbar bit. Because 0x1 is outside the 0x6 mask,
                    // executeBindings then skips the name texts but still rebinds the toolbar.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringNameJavaLangStringInitialNameNullJavaLangStringNameSubstring0_1NameSubstring01 = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        // The 0x6 mask covers a name change or a full invalidation. For example, the name "abc"
        // gives the initial "a", while a null or empty name leaves the initial null, so
        // initialText is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (name != null && name.length() > 0) {
                // first character of the name
                stringNameJavaLangStringInitialNameNullJavaLangStringNameSubstring0_1NameSubstring01 = name.substring(0, 1);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.initialText.setText(stringNameJavaLangStringInitialNameNullJavaLangStringNameSubstring0_1NameSubstring01);
            this.nameText.setText(name);
        }
        // Runs last on every pass, so toolbar changes are applied even when only bit 0x1 was set.
        executeBindingsOn(this.mineToolbar);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root not tagged for this layout before the constructor's casts run.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
