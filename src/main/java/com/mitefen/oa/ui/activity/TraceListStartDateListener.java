/*
 * Applies a date picked in the start-time picker. The activity keeps one form for requests in
 * startDate and shows another in the tvStartTime view.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;
import com.mitefen.oa.databinding.TraceListBinding;

/**
 * Sets the start of the date range. TraceListEndDateListener sets its end.
 */
final class TraceListStartDateListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
  private final TraceListActivity activity;

  private TraceListStartDateListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener create(TraceListActivity activity) {
    return new TraceListStartDateListener(activity);
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    // Both strings come from the same Date, so the stored start and the label cannot drift apart.
    activity.startDate = activity.formatRequestDate(date);
    ((TraceListBinding) activity.binding).tvStartTime.setText(activity.formatDisplayDate(date));
  }
}
