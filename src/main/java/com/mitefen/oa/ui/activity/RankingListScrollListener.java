package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.YearMonthPicker;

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
    public void onMonthSelected(final int month, final int year) {
        // Both the callback and the activity method take month first, then year; since both are
        // ints, swapping them would compile unnoticed.
        activity.onMonthSelected(month, year);
    }
}
