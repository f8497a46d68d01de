/*
 * Touch handler on MediaDetailActivity's text panel. A drag first moves the whole panel between
 * topY and bottomY, the positions set by MediaDetailLayoutListener. Once the panel is at an end,
 * the drag scrolls the text inside it. On release the panel animates to the nearer rest position.
 */
package com.mitefen.oa.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.nineoldandroids.animation.ValueAnimator;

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
        // Drags the text panel between its two resting positions, then scrolls its content. Every
        // event is consumed.
        TextView content = activity.binding.tvContent;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both anchors start at the press point. downY measures the drag and lastY
                // measures scroll steps.
                activity.downY = activity.lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                if (content.getY() == activity.topY && content.getY() == activity.bottomY) {
                    break;
                }
                // The nearer end wins, and a tie goes to bottomY. For example, with top 400,
                // bottom 1600 and y 900, the distances are 500 and 700, so the panel goes to top.
                int target = content.getY() - activity.topY < activity.bottomY - content.getY()
                        ? activity.topY : activity.bottomY;
                // The 200 ms animation moves the panel through MediaDetailAnimationListener on
                // each frame.
                ValueAnimator animator = ValueAnimator.ofFloat(content.getY(), target).setDuration(200L);
                animator.addUpdateListener(MediaDetailAnimationListener.create(activity));
                animator.start();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A positive dy means the finger is below the press point, so the drag is
                // downward.
                float dy = event.getY() - activity.downY;
                if (dy > 0) {
                    // The panel moves down only while the text is scrolled to its top, and it
                    // stops at bottomY.
                    if (content.getY() < activity.bottomY && content.getScrollY() == 0) {
                        content.setY(content.getY() + dy > activity.bottomY ? activity.bottomY : content.getY() + dy);
                        activity.lastY = event.getY();
                        break;
                    }
                    // The text scrolls back only when it is longer than the panel, and never past
                    // 0.
                    if (activity.fullHeight > activity.collapsedHeight) {
                        if (content.getScrollY() - (event.getY() - activity.lastY) > 0) {
                            content.scrollBy(0, (int) -(event.getY() - activity.lastY));
                            activity.lastY = event.getY();
                            break;
                        }
                        // At the top of the text, downY is reset so further movement is measured
                        // from here.
                        content.scrollTo(0, 0);
                        activity.downY = event.getY();
                    }
                    break;
                }
                // An upward drag raises the panel first, stopping at topY, while the text is
                // unscrolled.
                if (content.getY() > activity.topY && content.getScrollY() == 0) {
                    content.setY(content.getY() + dy < activity.topY ? activity.topY : (int) (content.getY() + dy));
                    activity.lastY = event.getY();
                    break;
                }
                // After that the text scrolls down by the finger's step, limited to scrollRange.
                if (activity.fullHeight > activity.collapsedHeight) {
                    if (activity.scrollRange > content.getScrollY() + (activity.lastY - event.getY())) {
                        content.scrollBy(0, (int) (activity.lastY - event.getY()));
                        activity.lastY = event.getY();
                        break;
                    }
                    // At the end, scrolling is pinned to scrollRange and both anchors are reset to
                    // the finger.
                    content.scrollTo(0, activity.scrollRange);
                    activity.lastY = event.getY();
                    activity.downY = event.getY();
                }
                break;
            }
            default:
                break;
        }
        // Returning true claims the whole gesture, so later MOVE and UP events come here.
        return true;
    }
}
