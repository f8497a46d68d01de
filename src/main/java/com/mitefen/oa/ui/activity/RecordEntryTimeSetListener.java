package com.mitefen.oa.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Hands the picked time to RecordEntryActivity.onTimeSet along with the activity captured at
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
    RecordEntryActivity.onTimeSet(this.activity, paramTimePicker, hourOfDay, minute);
  }
}
