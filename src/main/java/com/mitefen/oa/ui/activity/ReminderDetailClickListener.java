package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Routes every click to ReminderDetailActivity.handleClick with the activity bound at creation and
 * the clicked View.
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
    ReminderDetailActivity.handleClick(this.activity, paramView);
  }
}
