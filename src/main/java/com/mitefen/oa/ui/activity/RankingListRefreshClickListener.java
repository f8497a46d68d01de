package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class RankingListRefreshClickListener implements View.OnClickListener {
    private final RankingListActivity activity;

    private RankingListRefreshClickListener(final RankingListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final RankingListActivity activity) {
        return new RankingListRefreshClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // This view has its own handler, and the view argument is passed so onRefreshClick can
        // check where the click came from.
        activity.onRefreshClick(v);
    }
}
