/*
 * Global layout listener that sizes and places MediaDetailActivity's text panel. The first pass
 * measures the text and clamps its height. A later pass computes the panel's top and bottom rest
 * positions, which MediaDetailTouchListener uses for dragging and snapping.
 */
package com.mitefen.oa.ui.activity;

import android.view.ViewTreeObserver;
import android.util.TypedValue;
import com.mitefen.oa.databinding.ActivityMediaDetailBinding;
import com.mitefen.oa.utils.ScreenUtils;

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
        // This runs on every global layout pass; the two guards make each block run once, first
        // measuring the text, then placing the panel.
        ActivityMediaDetailBinding binding = activity.binding;
        int statusBar = ScreenUtils.getStatusBarHeight(activity);
        // The placement block comes first in code, so it cannot run in the pass that sets
        // collapsedHeight. It waits for a later pass, after setHeight has been laid out.
        if (activity.collapsedHeight != 0 && activity.bottomY == 0) {
            // If the height was not clamped, the real view height is used. Otherwise the clamped
            // height is used.
            int panelHeight = activity.fullHeight == activity.collapsedHeight
                    ? binding.tvContent.getHeight() : activity.collapsedHeight;
            // For example, a screen of 1920, detail bar 150, panel 400 and status bar 72 give topY
            // 1298.
            activity.topY = activity.screenHeight - binding.llDetail.getHeight() - panelHeight - statusBar;
            // For example, 66dp at density 3 is 198, so with no link bottomY is 1920 - 198 - 72 =
            // 1650.
            activity.bottomY = (int) (activity.screenHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    66.0F, activity.getResources().getDisplayMetrics()))
                    - (activity.media.hasLink() ? binding.llDetail.getHeight() : 0) - statusBar;
            binding.tvContent.setY(activity.bottomY);
        }
        if (activity.collapsedHeight == 0) {
            activity.screenHeight = ScreenUtils.getScreenHeight(activity.getContext());
            // This is the laid-out text height: the top of the line after the last one, plus the
            // top padding.
            int textHeight = binding.tvContent.getLayout().getLineTop(binding.tvContent.getLineCount())
                    + binding.tvContent.getCompoundPaddingTop();
            activity.fullHeight = activity.collapsedHeight = binding.tvContent.getCompoundPaddingBottom() + textHeight;
            // Integer division happens first. For example, a screen of 1920 caps the height at
            // 1920 / 4 * 3 = 1440.
            if (activity.collapsedHeight > activity.screenHeight / 4 * 3) {
                activity.collapsedHeight = activity.screenHeight / 4 * 3;
            } else {
                // Short text is raised to at least 66dp.
                int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        66.0F, activity.getResources().getDisplayMetrics());
                if (activity.collapsedHeight < minHeight) {
                    activity.collapsedHeight = minHeight;
                }
            }
            binding.tvContent.setHeight(activity.collapsedHeight);
            // For example, fullHeight 2000 capped to 1440 gives a scrollRange of 560.
            if (activity.fullHeight != activity.collapsedHeight) {
                activity.scrollRange = activity.fullHeight - activity.collapsedHeight;
            }
        }
    }
}
