package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.Brand;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class BrandListItemClickListener implements me.yokeyword.indexablerv.c.b_2 {
    private final BrandListActivity activity;

    private BrandListItemClickListener(final BrandListActivity activity) {
        this.activity = activity;
    }

    public static me.yokeyword.indexablerv.c.b_2 create(final BrandListActivity activity) {
        return new BrandListItemClickListener(activity);
    }

    @Override
    public void a(final View view,
                  final int section,
                  final int position,
                  final Object index) {
        // Section and position pass through unchanged; the last argument must be a Brand or the
        // cast fails.
        activity.add(view, section, position, (Brand) index);
    }
}
