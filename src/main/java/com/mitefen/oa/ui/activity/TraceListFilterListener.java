package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectPopup;

/**
 * Forwards a popup selection to access$1400. TraceListSecondFilterListener forwards the same item
 * type to access$1500.
 */
final class TraceListFilterListener implements SelectPopup.SelectCallback {
  private final TraceListActivity activity;

  private TraceListFilterListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static SelectPopup.SelectCallback create(TraceListActivity activity) {
    return new TraceListFilterListener(activity);
  }

  @Override
  public void onSelected(SelectPopup.Item item) {
    TraceListActivity.access$1400(activity, item);
  }
}
