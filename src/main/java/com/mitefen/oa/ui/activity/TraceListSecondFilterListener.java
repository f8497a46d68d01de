package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectPopup;

/**
 * Same shape as TraceListFilterListener, but it routes to access$1500. The two listeners can only
 * be told apart by that target.
 */
final class TraceListSecondFilterListener implements SelectPopup.SelectCallback {
  private final TraceListActivity activity;

  private TraceListSecondFilterListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static SelectPopup.SelectCallback create(TraceListActivity activity) {
    return new TraceListSecondFilterListener(activity);
  }

  @Override
  public void onSelected(SelectPopup.Item item) {
    TraceListActivity.access$1500(activity, item);
  }
}
