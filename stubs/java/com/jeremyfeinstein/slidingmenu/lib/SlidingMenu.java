// Stands in for jfeinstein10 SlidingMenu: wraps the activity's content; dragging it open from the left edge reports onOpened.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_WINDOW = 0;
    private final int touchSlop;
    private final float margin;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private OnOpenedListener onOpenedListener;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        margin = 48 * getResources().getDisplayMetrics().density;
    }

    /** The stand-in has the menu on the left only. */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    /** The stand-in has no menu behind the content to fade. */
    public void setFadeDegree(float fadeDegree) {
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        this.onOpenedListener = listener;
    }

    /** Moves the window's (SLIDING_WINDOW) or the content's (SLIDING_CONTENT) views into this menu. */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        ViewGroup host = slideStyle == SLIDING_WINDOW
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        while (host.getChildCount() > 0) {
            View child = host.getChildAt(0);
            host.removeViewAt(0);
            addView(child);
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev) || tracking;
    }

    private boolean track(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tracking = touchModeAbove == TOUCHMODE_FULLSCREEN || touchModeAbove == TOUCHMODE_MARGIN && downX < margin;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    slideTo(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the drag distance decides here, past a third of the width. The library's
                // SlidingMenu also settles on a fling, by the speed of the drag.
                boolean open = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f;
                slideTo(open ? getWidth() : 0);
                tracking = false;
                dragging = false;
                if (open && onOpenedListener != null) {
                    onOpenedListener.onOpened();
                }
                break;
        }
        return dragging;
    }

    private void slideTo(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(x);
        }
    }

    public interface OnOpenedListener {
        void onOpened();
    }
}
