package com.mitefen.oa.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

/**
 * Keeps a TimePickerDialog with the activity so the date callback can open that dialog once the
 * date is stored.
 */
final class RecordEntryDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  private final RecordEntryActivity activity;
  private final TimePickerDialog dialog;

  private RecordEntryDateSetListener(RecordEntryActivity paramRecordEntryActivity, TimePickerDialog paramTimePickerDialog)
  {
    this.activity = paramRecordEntryActivity;
    this.dialog = paramTimePickerDialog;
  }

  public static DatePickerDialog.OnDateSetListener create(RecordEntryActivity paramRecordEntryActivity, TimePickerDialog paramTimePickerDialog)
  {
    return new RecordEntryDateSetListener(paramRecordEntryActivity, paramTimePickerDialog);
  }

  @Override
  public void onDateSet(DatePicker paramDatePicker, int year, int month, int dayOfMonth)
  {
    // DatePicker gives a zero-based month, so March arrives as 2, hence the +1.
    this.activity.selectedTime = year + "-" + (month + 1) + "-" + dayOfMonth;
    this.dialog.show();
  }
}
