package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to ReminderListActivity.handleThirdClick with the activity bound at creation and
 * the clicked View.
 */
final class ReminderListThirdClickListener
  implements View.OnClickListener
{
  private final ReminderListActivity activity;

  private ReminderListThirdClickListener(ReminderListActivity paramReminderListActivity)
  {
    this.activity = paramReminderListActivity;
  }

  public static View.OnClickListener create(ReminderListActivity paramReminderListActivity)
  {
    return new ReminderListThirdClickListener(paramReminderListActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ReminderListActivity.handleThirdClick(this.activity, paramView);
  }
}
