package com.mitefen.oa.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import org.joda.time.DateTime;
import android.app.TimePickerDialog;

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
    // The month from DatePicker is zero-based. The captured date gives the time dialog its start.
    DateTime picked = new DateTime(year, month + 1, dayOfMonth, 0, 0);
    String text = picked.getMonthOfYear() + "/" + picked.getDayOfMonth();
    new TimePickerDialog(this.view.getContext(),
        ReminderEditTimeSetListener.create(this.activity, text, picked.getDayOfWeek()),
        this.date.getHourOfDay(), this.date.getMinuteOfHour(), true).show();
  }
}
