package com.mitefen.oa.ui.activity;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaDetailAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final MediaDetailActivity activity;

    private MediaDetailAnimationListener(final MediaDetailActivity activity) {
        this.activity = activity;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final MediaDetailActivity activity) {
        return new MediaDetailAnimationListener(activity);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Called once per animation frame; the current value moves the text panel.
        activity.binding.tvContent.setY((Float) animation.getAnimatedValue());
    }
}
