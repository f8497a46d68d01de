package com.mitefen.oa.ui.activity;

import android.view.View;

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
        // Clicks call the activity's start method with the tapped view, not a general onClick
        // handler.
        activity.start(v);
    }
}
