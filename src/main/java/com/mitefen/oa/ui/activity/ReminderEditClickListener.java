package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Routes every click to ReminderEditActivity.handleClick with the activity bound at creation and
 * the clicked View.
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
    ReminderEditActivity.handleClick(this.activity, paramView);
  }
}
