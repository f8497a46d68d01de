package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.ui.adapter.ItemActionListener;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class RankingListCategoryClickListener implements ItemActionListener {
    private final RankingListActivity activity;

    private RankingListCategoryClickListener(final RankingListActivity activity) {
        this.activity = activity;
    }

    public static ItemActionListener create(final RankingListActivity activity) {
        return new RankingListCategoryClickListener(activity);
    }

    @Override
    public void onItemAction(final View widget, final int position, final Object item) {
        // Items must be CategoryBean or the cast throws ClassCastException; the widget and
        // position go to onCategoryClick unchanged.
        activity.onCategoryClick(widget, position, (CategoryBean) item);
    }
}
