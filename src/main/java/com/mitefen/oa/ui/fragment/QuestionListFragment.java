/*
 * Shows a paged, pull-to-refresh list of questions filtered by a category picked from a drop-down
 * popup. A presenter injected in initListeners serves each request. showQuestions replaces the
 * list and showAnswers appends to it. pageNo and categoryId are the shared request state: a
 * refresh resets the page to 0, load-more increments it, and picking a category changes categoryId
 * and then refreshes.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.QuestionBean;
import com.mitefen.oa.databinding.FragmentQuestionListBinding;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.di.component.DaggerQuestionListComponent;
import com.mitefen.oa.di.module.TransportModule;
import com.mitefen.oa.e.view.QuestionContract;
import com.mitefen.oa.ui.adapter.FilterTabAdapter;
import com.mitefen.oa.ui.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问题列表Fragment
 */

public class QuestionListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OnMoreListener, QuestionContract.View2 {

    /**
     * Page index of the latest request; 0 after a refresh and incremented before each load-more
     * request.
     */
    private int pageNo;
    /**
     * Category sent with every request; it stays 0 until a category is tapped in the popup.
     */
    int categoryId;
    private int pageSize = 20;

    private QuestionAdapter questionAdapter;

    @Inject
    QuestionContract.ActionView presenter;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentQuestionListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentQuestionListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        ((FragmentQuestionListBinding) binding).questionList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentQuestionListBinding) binding).questionList.setRefreshListener(this);
        ((FragmentQuestionListBinding) binding).questionList.setLoadingMore(true);
        ((FragmentQuestionListBinding) binding).questionList.setupMoreListener(this, 2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Injection has to come first, because presenter is null until inject runs and
        // refreshQuestions below uses it for the first page.
        DaggerQuestionListComponent.builder()
                .module(new TransportModule(this))
                .build()
                .inject(this);

        presenter.onFinish();

        refreshQuestions();
    }

    @Override
    public void showMessage(Object handle, String condition, Object... args) {

    }

    PopupWindow categoryPopup;
    /**
     * Created with an empty list at field init, so showCategories and the popup can use it before
     * any categories arrive.
     */
    FilterTabAdapter categoryAdapter = new FilterTabAdapter(new ArrayList<CategoryBean>());

    final void refreshQuestions() {
        // This requests the first page, pageNo 0, for categoryId with pageSize items. The result
        // arrives in showQuestions and replaces the current list.
        pageNo = 0;
        presenter.onItemChanged(pageNo, categoryId, pageSize);
    }

    private void loadMoreQuestions() {
        // This requests the next page for categoryId with pageSize items. The result arrives in
        // showAnswers and is appended.
        pageNo++;
        presenter.onItemMoved(pageNo, categoryId, pageSize);
    }

    @Override
    public void showQuestions(List<QuestionBean> questions) {
        // The adapter is created and attached only on the first result; later calls just replace
        // its items.
        if (questionAdapter == null) {
            questionAdapter = new QuestionAdapter();
            ((FragmentQuestionListBinding) binding).questionList.setAdapter(questionAdapter);
        }
        questionAdapter.setItems(questions);
    }

    @Override
    public void showAnswers(List<QuestionBean> answers) {
        // A page that arrives before any first page has been shown is dropped, since there is no
        // adapter to append it to.
        if (questionAdapter != null) {
            questionAdapter.appendItems(answers);
        }
    }

    @Override
    public void showCategories(List<CategoryBean> categories) {

        categoryAdapter.setItems(categories);

        // The first category is highlighted only for a non-empty list. categoryId is not changed
        // here, so requests keep the current category until one is tapped in the popup.
        if (categories.size() > 0) {
            categoryAdapter.setSelectedPosition(0);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        refreshQuestions();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The counts from the list are ignored; each call asks for the page after pageNo.
        loadMoreQuestions();
    }

    // AdapterView.OnItemClickListener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    int selectedCategory = 0;

    private void showCategoryPopup() {

        ViewFilterListBinding popupBinding = ViewFilterListBinding.inflate(LayoutInflater.from(getContext()));

        popupBinding.recyclerView.setAdapter(categoryAdapter);

        // A tap records the category, moves the highlight, requests page 0 and closes the popup.
        // For example, tapping position 2 whose category id is 7 sets selectedCategory to 2 and
        // categoryId to 7, then requests page 0 for category 7.
        categoryAdapter.setOnItemClickListener((view, position, category) -> {
            selectedCategory = position;
            categoryId = category.getId();
            categoryAdapter.setSelectedPosition(selectedCategory);
            categoryAdapter.notifyDataSetChanged();
            refreshQuestions();
            if (categoryPopup != null && categoryPopup.isShowing()) {
                categoryPopup.dismiss();
            }
        });

        // Full width, content height and focusable.
        categoryPopup = new PopupWindow(popupBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        categoryPopup.setTouchable(true);
        categoryPopup.setOutsideTouchable(true);
    }

    public void showCategoryFilter(View view) {
        // The popup is built on the first call and reused after that, so the click handler from
        // showCategoryPopup stays in place.
        if (categoryPopup == null) {
            showCategoryPopup();
        }
        categoryPopup.showAsDropDown(view);
    }
}
