/*
 * Applies the staff popup's selection. The picked item's id becomes the activity's staffId, the
 * staff filter is refreshed from it, then the popup closes.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectPopup;

/**
 * Takes the tracer picked in the staff popup. TraceListSecondFilterListener takes the customer.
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
    activity.staffId = item.getId();
    // Reads staffId back after assigning it, so refreshStaffFilter sees the new id.
    activity.refreshStaffFilter(activity.staffId);
    activity.staffPopup.dismiss();
  }
}
