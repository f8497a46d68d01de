/*
 * Dismiss handler for the ranking category popup. It clears the showing flag and turns the title
 * arrow back down.
 */
package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityRankingListBinding;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class RankingListDismissListener implements PopupWindow.OnDismissListener {
    private final RankingListActivity activity;

    private RankingListDismissListener(final RankingListActivity activity) {
        this.activity = activity;
    }

    public static PopupWindow.OnDismissListener create(final RankingListActivity activity) {
        return new RankingListDismissListener(activity);
    }

    @Override
    public void onDismiss() {
        // RankingListRefreshClickListener only calls dismiss when closing, so this is where the
        // flag goes back to false.
        activity.categoryPopupShowing = false;
        ((ActivityRankingListBinding) activity.binding).rankingList.arrowIcon.setImageResource(R.drawable.ic_arrow_down);
    }
}
