package com.mitefen.oa.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Appends the picked time to the date chosen before and shows it, for the activity captured at
 * creation.
 */
final class RecordEntryTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  private final RecordEntryActivity activity;

  private RecordEntryTimeSetListener(RecordEntryActivity paramRecordEntryActivity)
  {
    this.activity = paramRecordEntryActivity;
  }

  public static TimePickerDialog.OnTimeSetListener create(RecordEntryActivity paramRecordEntryActivity)
  {
    return new RecordEntryTimeSetListener(paramRecordEntryActivity);
  }

  @Override
  public void onTimeSet(TimePicker paramTimePicker, int hourOfDay, int minute)
  {
    // TimePicker reports hourOfDay as 0 to 23.
    this.activity.selectedTime = this.activity.selectedTime + "  " + hourOfDay + ":" + minute;
    this.activity.nextChatTimeView.setText(this.activity.selectedTime);
  }
}
