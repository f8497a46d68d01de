package com.mitefen.oa.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import com.mitefen.oa.databinding.ActivityReminderEditBinding;

/**
 * Carries the date text and weekday index fixed at creation; both go into the reminder time
 * unchanged, whatever time is picked.
 */
final class ReminderEditTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  private final ReminderEditActivity activity;
  private final int index;
  private final String timeText;

  private ReminderEditTimeSetListener(ReminderEditActivity paramReminderEditActivity, String paramTimeText, int paramIndex)
  {
    this.activity = paramReminderEditActivity;
    this.timeText = paramTimeText;
    this.index = paramIndex;
  }

  public static TimePickerDialog.OnTimeSetListener create(ReminderEditActivity paramReminderEditActivity, String paramTimeText, int paramIndex)
  {
    return new ReminderEditTimeSetListener(paramReminderEditActivity, paramTimeText, paramIndex);
  }

  @Override
  public void onTimeSet(TimePicker paramTimePicker, int hourOfDay, int minute)
  {
    // hourOfDay (0 to 23) and minute (0 to 59) are joined as plain numbers, e.g. "9:5".
    ((ActivityReminderEditBinding) this.activity.binding).setReminderTime(
        this.timeText + " " + this.activity.getWeekdayName(this.index) + " " + hourOfDay + ":" + minute);
  }
}
