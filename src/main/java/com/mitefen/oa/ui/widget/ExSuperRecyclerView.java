/*
 * Extends a SuperRecyclerView with fixed styling and with calls that drive a StateView used as its
 * empty view. The constructor sets an add animation, one refresh color for every slot and no
 * overscroll glow, and skips all of this in the layout editor. Each state method below looks up
 * the current empty view on every call. It acts only when that view is a StateView; with any other
 * empty view it does nothing.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.AttributeSet;
import android.view.View;

import com.github.nukc.stateview.StateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.R;

public class ExSuperRecyclerView extends SuperRecyclerView {

  public ExSuperRecyclerView(Context context) {
    this(context, null);
  }

  public ExSuperRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExSuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      getRecyclerView().setItemAnimator(new DefaultItemAnimator());
      // New items fade in over 1200 ms.
      getRecyclerView().getItemAnimator().setAddDuration(1200);

      setRefreshingColorResources(R.color.main_color,
              R.color.main_color,
              R.color.main_color,
              R.color.main_color);

      setOverScrollMode(OVER_SCROLL_NEVER);
    }
  }

  public void setLoadingView(int res) {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).setLoadingResource(res);
    }
  }

  public void setRetryView(int res) {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).setRetryResource(res);
    }
  }


  public void setEmptyView(int res) {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).setEmptyResource(res);
    }
  }

  public void showLoading() {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).showLoading();
    }
  }

  public void showContent() {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).showContent();
    }
  }

  public void showEmpty() {
    View emptyView = getEmptyView();
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).showEmpty();
    }
  }

  public void showError() {
    View emptyView = getEmptyView();
    // The error state is shown with the StateView's retry layout.
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).showRetry();
    }
  }

  public void setOnRetryClickListener(OnClickListener listener) {
    View emptyView = getEmptyView();
    // The listener is wrapped so it receives the empty view itself as the clicked view. It is only
    // dereferenced when retry is tapped, so a null listener fails at that moment rather than here.
    if (emptyView instanceof StateView) {
      ((StateView) emptyView).setOnRetryClickListener(
              () -> listener.onClick(emptyView));
    }
  }
}
