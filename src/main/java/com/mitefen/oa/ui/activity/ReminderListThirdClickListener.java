/*
 * Switches the reminder list to its all tab, mirroring the today-tab listener with the two tabs
 * passed to selectTab in reverse order.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.databinding.ActivityReminderListBinding;

/**
 * Selects the all tab of the activity bound at creation, unless it is already selected.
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
    ActivityReminderListBinding binding = (ActivityReminderListBinding) this.activity.binding;
    // Checking isSelected first keeps a repeat tap on the all tab from running selectTab again.
    if (!binding.allReminderText.isSelected()) {
      this.activity.selectTab(binding.allReminderText, binding.todayReminderText);
    }
  }
}
