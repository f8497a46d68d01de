/*
 * Closes the reminder detail screen through finish(); the clicked view is never read, so one
 * instance can serve several views.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Finishes the activity bound at creation on every click.
 */
final class ReminderDetailClickListener
  implements View.OnClickListener
{
  private final ReminderDetailActivity activity;

  private ReminderDetailClickListener(ReminderDetailActivity paramReminderDetailActivity)
  {
    this.activity = paramReminderDetailActivity;
  }

  public static View.OnClickListener create(ReminderDetailActivity paramReminderDetailActivity)
  {
    return new ReminderDetailClickListener(paramReminderDetailActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    // finish() returns at once; the framework tears the activity down afterwards.
    this.activity.finish();
  }
}
