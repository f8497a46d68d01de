/*
 * Sends the click to the activity's onBackPressed, so it acts as the system back key would,
 * including any override in ReminderListActivity.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to onBackPressed of the activity bound at creation.
 */
final class ReminderListFirstClickListener
  implements View.OnClickListener
{
  private final ReminderListActivity activity;

  private ReminderListFirstClickListener(ReminderListActivity paramReminderListActivity)
  {
    this.activity = paramReminderListActivity;
  }

  public static View.OnClickListener create(ReminderListActivity paramReminderListActivity)
  {
    return new ReminderListFirstClickListener(paramReminderListActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    // The clicked view is ignored, so one instance can be set on several views.
    this.activity.onBackPressed();
  }
}
