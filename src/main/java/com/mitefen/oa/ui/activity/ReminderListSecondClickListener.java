package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to ReminderListActivity.handleSecondClick with the activity bound at creation and
 * the clicked View.
 */
final class ReminderListSecondClickListener
  implements View.OnClickListener
{
  private final ReminderListActivity activity;

  private ReminderListSecondClickListener(ReminderListActivity paramReminderListActivity)
  {
    this.activity = paramReminderListActivity;
  }

  public static View.OnClickListener create(ReminderListActivity paramReminderListActivity)
  {
    return new ReminderListSecondClickListener(paramReminderListActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ReminderListActivity.handleSecondClick(this.activity, paramView);
  }
}
