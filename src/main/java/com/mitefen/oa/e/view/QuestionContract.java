/*
 * Contract for questions. The view shows questions, answers and categories, an ActionView reports
 * item changes, moves and finishing, and the model declares no methods.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.QuestionBean;

import java.util.List;

public interface QuestionContract {

    interface View2 extends BaseView {

        void showQuestions(List<QuestionBean> beans);

        void showAnswers(List<QuestionBean> beans);

        void showCategories(List<CategoryBean> beans);
    }

    /**
     * Not a BaseView; its callbacks carry positions and ids instead of beans.
     */
    interface ActionView {

        void onItemChanged(int pos, int categoryId, int id);

        void onItemMoved(int from, int to, int id);

        void onFinish();
    }

    interface Model {

    }
}
