/*
 * Opens the question-collection screen. start() launches it with no extras, createBinding inflates
 * the layout through data binding, and initData sets up the toolbar and its title from a string
 * resource. The listener, injector and release hooks do nothing.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityQuestionCollectionBinding;

public class QuestionCollectionActivity extends BindingBaseActivity {

    /**
     * 跳转至 QuestionCollectionActivity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityQuestionCollectionBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_question_collection);
    }

    @Override
    protected void initData() {
        // The cast assumes binding holds the object inflated from activity_question_collection by
        // inflateBinding.
        initToolbar(((ActivityQuestionCollectionBinding) binding).layoutToolbar.toolbar);
        ((ActivityQuestionCollectionBinding) binding).layoutToolbar.toolbarTitle.setText(R.string.question_collection);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }
}
