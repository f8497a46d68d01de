/*
 * Answers every action from the question screen with an empty list: an item change clears the
 * questions, a move clears the answers, and finishing clears the categories. The positions and ids
 * passed in are not read, and the stored model is not called.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.QuestionContract;

import java.util.ArrayList;

/**
 * 题库列表：模型未提供任何数据接口，故每次请求都向界面交回空结果
 */
public class QuestionFilterPresenter extends BasePresenter implements QuestionContract.ActionView {

    private QuestionContract.Model repository;
    QuestionContract.View2 view;

    public QuestionFilterPresenter(QuestionContract.View2 view, QuestionContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onItemChanged(int pos, int categoryId, int id) {
        view.showQuestions(new ArrayList<>());
    }

    @Override
    public void onItemMoved(int from, int to, int id) {
        view.showAnswers(new ArrayList<>());
    }

    @Override
    public void onFinish() {
        view.showCategories(new ArrayList<>());
    }
}
