/*
 * Item handler for the ranking category popup. Choosing a new type updates the title, the
 * adapter's selection and categoryType, then clears the cached lists and requests the ranking
 * again. The popup closes after every tap.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.ui.adapter.ItemActionListener;
import com.mitefen.oa.databinding.ActivityRankingListBinding;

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
        // Items must be CategoryBean or the cast throws ClassCastException. Only a change of type
        // clears the cached lists and reloads.
        CategoryBean bean = (CategoryBean) item;
        ActivityRankingListBinding binding = (ActivityRankingListBinding) activity.binding;
        // Tapping the type already shown skips all of this and only closes the popup.
        if (activity.categoryType != bean.getId()) {
            // ID 1 maps to adapter position 0 and ID 2 to position 1.
            if (bean.getId() == 1) {
                binding.rankingList.toolbarTitle.setText("个人排行榜");
                activity.categoryAdapter.setSelectedPosition(0);
                activity.categoryAdapter.notifyDataSetChanged();
                activity.categoryType = 1;
            } else if (bean.getId() == 2) {
                binding.rankingList.toolbarTitle.setText("团队排行榜");
                activity.categoryAdapter.setSelectedPosition(1);
                activity.categoryAdapter.notifyDataSetChanged();
                activity.categoryType = 2;
            }
            // Any other ID skips both branches and leaves categoryType unchanged. It still clears
            // the cache and requests the ranking again.
            activity.listsByCategory.clear();
            activity.requestRanking();
        }
        // This dismissal fires RankingListDismissListener, which resets the showing flag and the
        // arrow.
        activity.categoryPopup.dismiss();
    }
}
