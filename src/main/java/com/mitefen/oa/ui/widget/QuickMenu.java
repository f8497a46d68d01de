/*
 * Shows a full-screen overlay on the activity's content view, with menu item views that fan out
 * from its bottom centre. setItems adds each item view to the overlay, anchored at the bottom
 * centre, and wires its click. show attaches the overlay if needed and animates every item from
 * the anchor to its place on the arc, while dismiss detaches the overlay. Radius, duration and
 * interpolator are read when show runs and the listener when an item is tapped, so they must be
 * set beforehand.
 */
package com.mitefen.oa.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮快捷菜单：铺满内容区的遮罩上，菜单项从底部中间沿半圆展开；点菜单项或遮罩都会收起
 */
public class QuickMenu {

    public interface QuickMenuListener {
        void onMenuItemClick(QuickMenuItem item, int position);
    }

    public static class QuickMenuItem {
        private final View view;

        /**
         * The context is not kept; only the view is.
         */
        public QuickMenuItem(Context context, View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    private final ViewGroup container;
    private final FrameLayout overlay;
    private List<QuickMenuItem> items = new ArrayList<>();
    private QuickMenuListener listener;
    private Interpolator interpolator;
    private int duration;
    private int radius;

    public QuickMenu(Activity activity) {
        container = (ViewGroup) activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        // Tapping the overlay outside an item dismisses the menu.
        overlay.setOnClickListener(v -> dismiss());
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 菜单项到展开中心的距离，单位 dp
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setColor(int color) {
        overlay.setBackgroundColor(color);
    }

    public void setListener(QuickMenuListener listener) {
        this.listener = listener;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setItems(List<QuickMenuItem> items) {
        // The old item views are removed before the new ones are added.
        this.items = items;
        overlay.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final QuickMenuItem item = items.get(i);
            final int position = i;
            overlay.addView(item.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            item.view.setOnClickListener(v -> {
                // The overlay is removed before the listener runs, and the listener must be set by
                // the time an item is tapped.
                dismiss();
                listener.onMenuItemClick(item, position);
            });
        }
    }

    public boolean isShowing() {
        // The overlay counts as showing whenever it has a parent.
        return overlay.getParent() != null;
    }

    /**
     * 共 n 项时，第 i 项落在半圆上从左往右 (i + 0.5) / n 的位置
     */
    public void show() {
        // Calling show while already showing only replays the animation.
        if (!isShowing()) {
            container.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Converts dp to pixels; for example, radius 100 at density 2 gives 200 px.
        float distance = radius * overlay.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            // With 2 items and a distance of 200 px, the angles are π/4 and 3π/4, so item 0 ends
            // about 141 px left and 141 px up, and item 1 ends 141 px right and 141 px up.
            double angle = Math.PI * (i + 0.5) / items.size();
            View view = items.get(i).view;
            // Resetting to the anchor and to full transparency makes each show start the fan-out
            // from the bottom centre.
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setAlpha(0);
            view.animate()
                    .translationX((float) (-distance * Math.cos(angle)))
                    .translationY((float) (-distance * Math.sin(angle)))
                    .alpha(1)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .start();
        }
    }

    public void dismiss() {
        // There is no exit animation; items keep their translated positions until the next show
        // resets them.
        container.removeView(overlay);
    }
}
