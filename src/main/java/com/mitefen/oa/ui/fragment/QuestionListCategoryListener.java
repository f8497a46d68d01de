/*
 * Reacts to a tap in the category list. It records the chosen position and category id on the
 * question list fragment, redraws the category adapter with the new selection, reloads questions
 * and closes the category popup if it is open. It writes the fragment's fields directly, and data
 * must be a CategoryBean or the cast throws ClassCastException.
 */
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
    public void onItemAction(View view, int position, Object data) {
        fragment.selectedCategory = position;
        fragment.categoryId = ((CategoryBean) data).getId();
        fragment.categoryAdapter.setSelectedPosition(fragment.selectedCategory);
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.refreshQuestions();
        if (fragment.categoryPopup != null && fragment.categoryPopup.isShowing()) {
            fragment.categoryPopup.dismiss();
        }
    }

}
