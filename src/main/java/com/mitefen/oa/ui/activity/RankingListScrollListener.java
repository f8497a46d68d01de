package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.YearMonthPicker;
import com.mitefen.oa.databinding.ActivityRankingListBinding;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class RankingListScrollListener implements YearMonthPicker.OnMonthSelectedListener {
    private final RankingListActivity activity;

    private RankingListScrollListener(final RankingListActivity activity) {
        this.activity = activity;
    }

    public static YearMonthPicker.OnMonthSelectedListener create(final RankingListActivity activity) {
        return new RankingListScrollListener(activity);
    }

    @Override
    public void onMonthSelected(final int year, final int month) {
        // The picker reports year first, then month; since both are ints, swapping them would
        // compile unnoticed. The cached lists belong to the old period and are cleared.
        activity.datePicker.dismiss();
        activity.year = year;
        activity.month = month;
        ((ActivityRankingListBinding) activity.binding).rankingList.monthText.setText(month + "月");
        activity.listsByCategory.clear();
        activity.requestRanking();
    }
}
