/*
 * Click listener that forwards every click to MapActivity.onClick, so one method in the activity
 * handles the views that use it.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapViewClickListener implements View.OnClickListener {
    private final MapActivity activity;

    private MapViewClickListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MapActivity activity) {
        return new MapViewClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The clicked view is passed unchanged so the activity can tell views apart.
        activity.onClick(v);
    }
}
