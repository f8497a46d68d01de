/*
 * Confirm handler for the district filter popup that only starts locating on MapActivity; it
 * changes no selection.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.region.DistrictFilterPopup;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCloseActionListener implements DistrictFilterPopup.ConfirmCallback {
    private final MapActivity activity;

    private MapCloseActionListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static DistrictFilterPopup.ConfirmCallback create(final MapActivity activity) {
        return new MapCloseActionListener(activity);
    }

    @Override
    public void onConfirm() {
        activity.startLocating();
    }
}
