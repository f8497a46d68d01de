package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class RankingListFirstClickListener implements View.OnClickListener {
    private final RankingListActivity activity;

    private RankingListFirstClickListener(final RankingListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final RankingListActivity activity) {
        return new RankingListFirstClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // Kept separate from the refresh listener: this view opens the month picker.
        activity.showDatePicker();
    }
}
