/*
 * Gives typed access to the login screen's logo, account and password fields and login button,
 * with a ScrollView as root. No includes or variables are involved, so the dirty flag only records
 * that a binding pass is still due.
 */
package com.mitefen.oa.databinding;

import android.view.View;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView btnLogin;
    public final android.widget.EditText etAccount;
    public final android.widget.EditText etPassword;
    public final android.widget.ImageView ivAccount;
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivPassword;
    public final android.widget.ScrollView svRoot;

    private long mDirtyFlags = -1L;
    static {
        // No included layouts, so mapBindings only uses the ID table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_logo, 1);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_account, 2);
        sViewsWithIds.put(com.mitefen.oa.R.id.et_account, 3);
        sViewsWithIds.put(com.mitefen.oa.R.id.iv_password, 4);
        sViewsWithIds.put(com.mitefen.oa.R.id.et_password, 5);
        sViewsWithIds.put(com.mitefen.oa.R.id.btn_login, 6);
    }
    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.TextView) bindings[6];
        this.etAccount = (android.widget.EditText) bindings[3];
        this.etPassword = (android.widget.EditText) bindings[5];
        this.ivAccount = (android.widget.ImageView) bindings[2];
        this.ivLogo = (android.widget.ImageView) bindings[1];
        this.ivPassword = (android.widget.ImageView) bindings[4];
        // The root ScrollView is slot 0; it is both svRoot and the view whose mapping tag is
        // cleared.
        this.svRoot = (android.widget.ScrollView) bindings[0];
        this.svRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it stays set until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing in this binding is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flag under the lock; no view values are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A RuntimeException naming the found tag is thrown unless the view carries the
        // activity_login marker.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
