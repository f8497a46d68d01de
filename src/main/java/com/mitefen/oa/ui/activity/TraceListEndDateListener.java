package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;
import com.mitefen.oa.databinding.TraceListBinding;

/**
 * Mirrors TraceListStartDateListener for the end of the date range, so swapping the two
 * listeners swaps their handling.
 */
final class TraceListEndDateListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
  private final TraceListActivity activity;

  private TraceListEndDateListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener create(TraceListActivity activity) {
    return new TraceListEndDateListener(activity);
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    activity.endDate = activity.formatRequestDate(date);
    ((TraceListBinding) activity.binding).tvEndTime.setText(activity.formatDisplayDate(date));
  }
}
