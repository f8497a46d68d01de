/*
 * Sets up the question-library screen. It inflates its layout through data binding, puts a title
 * and search and data icons in the toolbar, and wires both buttons. Taps on the data button are
 * passed to the QuestionListFragment held in the layout, which shows its category filter anchored
 * to the toolbar.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityQuestionRepositoryBinding;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.ui.fragment.QuestionListFragment;

/**
 * 问题库
 */
public class QuestionRepositoryActivity extends BindingBaseActivity {

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityQuestionRepositoryBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_question_repository);
    }

    @Override
    protected void initData() {
        initToolbar(((ActivityQuestionRepositoryBinding) binding).toolbar.toolbar);
        ((ActivityQuestionRepositoryBinding) binding).toolbar.toolbarTitle.setText(R.string.question_repository);
        ((ActivityQuestionRepositoryBinding) binding).toolbar.searchButton.setImageResource(R.drawable.icon_search_bar);
        ((ActivityQuestionRepositoryBinding) binding).toolbar.dataButton.setImageResource(R.drawable.icon_data);
    }

    @Override
    protected void initListeners() {

        // Clicks on the search button go through a 300 ms debounce, so rapid repeated taps reach
        // the subscriber once.
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityQuestionRepositoryBinding) binding).toolbar.searchButton)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> {
                });

        ((ActivityQuestionRepositoryBinding) binding).toolbar.dataButton.setOnClickListener(v ->
                ((QuestionListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_question_list))
                        .showCategoryFilter(((ActivityQuestionRepositoryBinding) binding).toolbar.toolbar));
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }


}
