package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapSecondaryClickListener implements View.OnClickListener {
    private final MapActivity activity;

    private MapSecondaryClickListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MapActivity activity) {
        return new MapSecondaryClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // Kept separate from MapViewClickListener: the popup's city entry opens the city picker.
        CitySelectActivity.startForResult(activity, 100);
    }
}
