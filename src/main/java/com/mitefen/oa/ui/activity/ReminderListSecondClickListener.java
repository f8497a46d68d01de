/*
 * Switches the reminder list to its today tab; selectTab takes the tab to select first and the
 * other tab second, the order the all-tab listener reverses.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.databinding.ActivityReminderListBinding;

/**
 * Selects the today tab of the activity bound at creation, unless it is already selected.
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
    ActivityReminderListBinding binding = (ActivityReminderListBinding) this.activity.binding;
    // The guard skips selectTab when today is already selected, so repeat taps do not rerun the
    // switch.
    if (!binding.todayReminderText.isSelected()) {
      this.activity.selectTab(binding.todayReminderText, binding.allReminderText);
    }
  }
}
