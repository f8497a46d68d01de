package com.mitefen.oa.ui.fragment;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.ui.adapter.ItemActionListener;

/**
 * 分类Item点击监听，转发到{@link QuestionListFragment} <br></br>
 */
final class QuestionListCategoryListener implements ItemActionListener {

    private final QuestionListFragment fragment;

    private QuestionListCategoryListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemActionListener create(QuestionListFragment fragment) {
        return new QuestionListCategoryListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // The item data must be a CategoryBean or null; any other type throws ClassCastException
        // here. The fragment bound at creation is passed along with it.
        QuestionListFragment.handleCategoryClick(fragment, view, position, (CategoryBean) data);
    }

}
