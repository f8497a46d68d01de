package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.QuestionContract;

/**
 * 题库列表：模型未提供任何数据接口，故不向界面发送数据
 */
public class QuestionFilterPresenter extends BasePresenter implements QuestionContract.ActionView {

    private QuestionContract.Model repository;
    QuestionContract.View2 view;

    public QuestionFilterPresenter(QuestionContract.View2 view, QuestionContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onItemChanged(int pos, int id) {
    }

    @Override
    public void onItemMoved(int from, int to, int id) {
    }

    @Override
    public void onFinish() {
    }
}
