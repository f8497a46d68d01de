/*
 * Copies the customer popup's selection into the activity. It stores the id and name, writes the
 * name into the tvCustomerName view, then closes the popup.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectPopup;
import com.mitefen.oa.databinding.TraceListBinding;

/**
 * Same shape as TraceListFilterListener, but it takes the customer picked in the customer popup.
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
    activity.customerId = item.getId();
    activity.customerName = item.getName();
    ((TraceListBinding) activity.binding).tvCustomerName.setText(activity.customerName);
    // Dismissing last means an exception in the steps above leaves the popup open.
    activity.customerPopup.dismiss();
  }
}
