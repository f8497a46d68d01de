package com.mitefen.oa.ui.widget;

import android.view.View;

import com.github.nukc.stateview.StateView;

/**
 * Captures the listener and view at creation, so a retry tap clicks that listener with that view.
 */
final class StateRetryCallback implements StateView.OnRetryClickListener {
    private final View.OnClickListener listener;
    private final View view;

    private StateRetryCallback(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public static StateView.OnRetryClickListener create(View.OnClickListener listener, View view) {
        return new StateRetryCallback(listener, view);
    }

    @Override
    public void onRetryClick() {
        listener.onClick(view);
    }
}
