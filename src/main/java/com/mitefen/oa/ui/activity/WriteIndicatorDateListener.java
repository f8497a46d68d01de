/*
 * Date-picker callback for WriteIndicatorActivity that stores the picked Date in the activity's
 * calendar field and shows it in tvDate through the activity's formatDate.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;
import com.mitefen.oa.databinding.WriteIndicatorActivityBinding;

/**
 * Keeps the picked date in the activity's calendar and shows it. Neither argument is checked
 * here.
 */
final class WriteIndicatorDateListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
  private final WriteIndicatorActivity activity;

  private WriteIndicatorDateListener(WriteIndicatorActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener create(WriteIndicatorActivity activity) {
    return new WriteIndicatorDateListener(activity);
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    // setTime replaces the calendar's whole instant, so the picker's hour and minute replace
    // earlier ones as well.
    activity.calendar.setTime(date);
    ((WriteIndicatorActivityBinding) activity.binding).tvDate.setText(activity.formatDate(date));
  }
}
