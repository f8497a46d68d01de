// Stands in for the PullToRefreshBase of a private fork of Chris Banes' Android-PullToRefresh: pull down to refresh, load more at the end.
package com.eklett.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private final T refreshableView;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    private final int touchSlop;
    private final float pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean noMoreData;
    private boolean pulling;
    private float downX;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerProgress = progress(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footerProgress = progress(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 64 * getResources().getDisplayMetrics().density;
    }

    private ProgressBar progress(Context context) {
        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(progress, params);
        return progress;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    /** The last load-more found nothing: no more is asked for until the next pull-down refresh. */
    public void noMoreData() {
        noMoreData = true;
        onRefreshComplete();
    }

    /** The last load-more failed: the next time the end is reached it is asked for again. */
    public void loadMoreFailure() {
        onRefreshComplete();
    }

    private void refreshFromStart() {
        refreshing = true;
        noMoreData = false;
        headerProgress.setVisibility(VISIBLE);
        if (onRefreshListener2 != null) {
            onRefreshListener2.onPullDownToRefresh(this);
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /** Called by the subclass when the user has scrolled to the end. */
    protected void onReachedEnd() {
        if (refreshing || noMoreData || mode == Mode.PULL_FROM_START) {
            return;
        }
        refreshing = true;
        footerProgress.setVisibility(VISIBLE);
        if (onRefreshListener2 != null) {
            onRefreshListener2.onPullUpToRefresh(this);
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private boolean canPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        return !refreshing && mode != Mode.PULL_FROM_END && dy > touchSlop && dy > Math.abs(ev.getX() - downX)
                && isReadyForPullStart();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = canPull(ev);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = pulling || canPull(ev);
                if (pulling) {
                    refreshableView.setTranslationY(Math.max(0, dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                refreshableView.setTranslationY(0);
                if (pulling && ev.getActionMasked() == MotionEvent.ACTION_UP && dy > pullThreshold) {
                    refreshFromStart();
                }
                pulling = false;
                break;
        }
        return true;
    }

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
