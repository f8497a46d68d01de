/*
 * Cancel handler for the map's SelectDialog that closes the filter popup and clears the activity's
 * loading flag.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapActivityActionListener implements SelectDialog.OnCancelListener {
    private final MapActivity activity;

    private MapActivityActionListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static SelectDialog.OnCancelListener create(final MapActivity activity) {
        return new MapActivityActionListener(activity);
    }

    @Override
    public void onCancel() {
        activity.filterPopup.dismiss();
        // The flag is cleared after the dismissal, so the activity can start another load.
        activity.isLoading = false;
    }
}
