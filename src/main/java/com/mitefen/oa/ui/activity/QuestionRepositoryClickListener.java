/*
 * Click listener that opens the question list fragment's category filter popup, anchored on the
 * repository screen's toolbar.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityQuestionRepositoryBinding;
import com.mitefen.oa.ui.fragment.QuestionListFragment;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class QuestionRepositoryClickListener implements View.OnClickListener {
    private final QuestionRepositoryActivity activity;

    private QuestionRepositoryClickListener(final QuestionRepositoryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final QuestionRepositoryActivity activity) {
        return new QuestionRepositoryClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The data button anchors the question list's filter popup on the toolbar.
        ((QuestionListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_question_list))
                .showCategoryFilter(((ActivityQuestionRepositoryBinding) activity.binding).toolbar.toolbar);
    }
}
