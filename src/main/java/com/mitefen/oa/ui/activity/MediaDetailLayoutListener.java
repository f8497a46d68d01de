package com.mitefen.oa.ui.activity;

import android.view.ViewTreeObserver;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MediaDetailActivity activity;

    private MediaDetailLayoutListener(final MediaDetailActivity activity) {
        this.activity = activity;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(final MediaDetailActivity activity) {
        return new MediaDetailLayoutListener(activity);
    }

    @Override
    public void onGlobalLayout() {
        // This runs on every global layout pass, not just once, so computeSystemInsets repeats for
        // as long as the listener is registered.
        activity.computeSystemInsets();
    }
}
