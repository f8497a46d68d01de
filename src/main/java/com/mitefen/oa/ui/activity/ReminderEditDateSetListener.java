package com.mitefen.oa.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import org.joda.time.DateTime;

/**
 * The view and the DateTime value are fixed when the listener is created, not read when the date is
 * set.
 */
final class ReminderEditDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  private final ReminderEditActivity activity;
  private final DateTime date;
  private final View view;

  private ReminderEditDateSetListener(ReminderEditActivity paramReminderEditActivity, View paramView, DateTime paramDate)
  {
    this.activity = paramReminderEditActivity;
    this.view = paramView;
    this.date = paramDate;
  }

  public static DatePickerDialog.OnDateSetListener create(ReminderEditActivity paramReminderEditActivity, View paramView, DateTime paramDate)
  {
    return new ReminderEditDateSetListener(paramReminderEditActivity, paramView, paramDate);
  }

  @Override
  public void onDateSet(DatePicker paramDatePicker, int year, int month, int dayOfMonth)
  {
    // The order here is view, then date, which differs from the constructor's argument order. The
    // month from DatePicker is zero-based.
    ReminderEditActivity.onDateSet(this.activity, this.view, this.date, paramDatePicker, year, month, dayOfMonth);
  }
}
