/*
 * Starts the reminder time flow: opens a DatePickerDialog on today and hands the same current
 * DateTime to the date listener, which later takes its hour and minute as the time dialog's start.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import android.app.DatePickerDialog;
import org.joda.time.DateTime;

/**
 * Opens the date picker, from today on, for the activity bound at creation; the time is picked
 * next.
 */
final class ReminderEditClickListener
  implements View.OnClickListener
{
  private final ReminderEditActivity activity;

  private ReminderEditClickListener(ReminderEditActivity paramReminderEditActivity)
  {
    this.activity = paramReminderEditActivity;
  }

  public static View.OnClickListener create(ReminderEditActivity paramReminderEditActivity)
  {
    return new ReminderEditClickListener(paramReminderEditActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    DateTime now = DateTime.now();
    // Joda months run 1 to 12 while DatePickerDialog expects 0 to 11, so March (3) is passed as 2.
    DatePickerDialog dialog = new DatePickerDialog(this.activity.getContext(),
        ReminderEditDateSetListener.create(this.activity, paramView, now),
        now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
    dialog.show();
  }
}
