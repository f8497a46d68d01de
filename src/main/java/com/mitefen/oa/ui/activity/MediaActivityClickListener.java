package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaActivityClickListener implements View.OnClickListener {
    private final MediaActivity activity;

    private MediaActivityClickListener(final MediaActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MediaActivity activity) {
        return new MediaActivityClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The view is passed through so one activity onClick can dispatch on which view was
        // tapped.
        activity.onClick(v);
    }
}
