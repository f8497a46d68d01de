// Stands in for nukc StateView 1.x: shows the loading, empty or retry layout on demand and nothing once the content is shown.
package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class StateView extends FrameLayout {
    private int loadingResource;
    private int retryResource;
    private int emptyResource;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    /** Inflates the loading layout, or a plain spinner when none was set. */
    public void showLoading() {
        removeAllViews();
        if (loadingResource != 0) {
            LayoutInflater.from(getContext()).inflate(loadingResource, this, true);
        } else {
            addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setVisibility(VISIBLE);
    }

    public void showEmpty() {
        show(emptyResource);
    }

    /** Inflates the retry layout; a click on it calls the retry listener. */
    public void showRetry() {
        show(retryResource);
        setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onRetryClick();
            }
        });
    }

    private void show(int resource) {
        removeAllViews();
        if (resource != 0) {
            LayoutInflater.from(getContext()).inflate(resource, this, true);
        }
        setVisibility(VISIBLE);
    }

    public void showContent() {
        removeAllViews();
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
