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
        // This view, the title, opens the category popup or closes it while it shows.
        if (!activity.categoryPopupShowing) {
            activity.showCategoryPopup();
            activity.categoryPopupShowing = true;
        } else {
            activity.categoryPopup.dismiss();
        }
    }
}
