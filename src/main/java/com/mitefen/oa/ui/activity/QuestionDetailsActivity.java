/*
 * Opens a question's detail screen. start() puts the question id and title into the intent, and
 * initData reads them back and shows the title in the toolbar of the data-bound layout. The
 * listener, injector and release hooks do nothing.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityQuestionDetailsBinding;

public class QuestionDetailsActivity extends BindingBaseActivity {

    /**
     * 问题ID
     */
    private int questionId;

    /**
     * 问题标题
     */
    private String questionTitle;

    /**
     * 跳转至 QuestionDetailsActivity
     *
     * @param context 上下文
     */
    public static void start(Context context, int questionId, String questionTitle) {
        // The extra keys here must match the ones initData reads: "question_id" and
        // "question_title".
        Intent intent = new Intent(context, QuestionDetailsActivity.class);
        intent.putExtra("question_id", questionId);
        intent.putExtra("question_title", questionTitle);
        context.startActivity(intent);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityQuestionDetailsBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_question_details);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Falls back to 0 when the intent carries no id, for example when the screen is opened
        // without start().
        questionId = intent.getIntExtra("question_id", 0);
        // Null when the extra is missing; the toolbar title is then set from that null.
        questionTitle = intent.getStringExtra("question_title");
        initToolbar(((ActivityQuestionDetailsBinding) binding).layoutToolbar.toolbar);
        ((ActivityQuestionDetailsBinding) binding).layoutToolbar.toolbarTitle.setText(questionTitle);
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
