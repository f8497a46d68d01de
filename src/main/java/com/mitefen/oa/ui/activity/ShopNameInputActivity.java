/*
 * Collects a shop name and passes it to ShopCheckActivity as the search keyword. The commit button
 * is enabled only while the input holds text. Tapping the view with id tv_commit or pressing the
 * keyboard's done action opens the check screen with the current text.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityShopNameInputBinding;

/**
 * Description:  输入店铺名称
 */
public class ShopNameInputActivity extends BindingBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopNameInputActivity.class));
    }

    public ActivityShopNameInputBinding bindLayout(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_shopname_input);
    }

    @Override
    protected void initData() {

        initToolbar(((ActivityShopNameInputBinding) binding).toolbar.toolbar);
        ((ActivityShopNameInputBinding) binding).toolbar.title.setText("输入店铺名称");

    }

    @Override
    protected void initListeners() {
        ((ActivityShopNameInputBinding) binding).shopNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed after every edit, so deleting the last character disables the button
                // again.
                if (editable.length() > 0) {
                    ((ActivityShopNameInputBinding) binding).commitButton.setEnabled(true);
                } else {
                    ((ActivityShopNameInputBinding) binding).commitButton.setEnabled(false);
                }
            }
        });
        ((ActivityShopNameInputBinding) binding).shopNameInput.setOnEditorActionListener(this);
        ((ActivityShopNameInputBinding) binding).commitButton.setOnClickListener(this);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                navigateNext();
                break;
        }
    }

    private void navigateNext() {
        // The input screen is not finished, so back returns to it with the text still there.
        ShopCheckActivity.start(this, ((ActivityShopNameInputBinding) binding).shopNameInput.getText().toString());
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Returning true consumes the done action; other actions return false and get the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            navigateNext();
            return true;
        }
        return false;
    }
}
