package com.mitefen.oa.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaDetailTouchListener implements View.OnTouchListener {
    private final MediaDetailActivity activity;

    private MediaDetailTouchListener(final MediaDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(final MediaDetailActivity activity) {
        return new MediaDetailTouchListener(activity);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // The activity's return value decides consumption: true stops the event here, and false
        // lets the view handle it.
        return activity.onTouchAction(v, event);
    }
}
