package com.mitefen.oa.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

/**
 * Keeps a TimePickerDialog with the activity so the date callback can hand that dialog on to
 * RecordEntryActivity.onDateSet.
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
    // DatePicker gives a zero-based month, so March arrives as 2; it is passed on unchanged.
    RecordEntryActivity.onDateSet(this.activity, this.dialog, paramDatePicker, year, month, dayOfMonth);
  }
}
