package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.Brand;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class BrandListItemClickListener implements me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener {
    private final BrandListActivity activity;

    private BrandListItemClickListener(final BrandListActivity activity) {
        this.activity = activity;
    }

    public static me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener create(final BrandListActivity activity) {
        return new BrandListItemClickListener(activity);
    }

    @Override
    public void onItemClick(final View view,
                  final int section,
                  final int position,
                  final Object index) {
        // The last argument must be a Brand or the cast fails. The selection is updated before
        // finishing, so the list reflects the tapped brand.
        Brand brand = (Brand) index;
        activity.adapter.setSelectedBrandId(Integer.valueOf(brand.getBrandId()));
        activity.binding.indexList.getRecyclerView().getAdapter().notifyItemRangeChanged(0, activity.brands.size());
        activity.finishWithBrand(brand);
    }
}
