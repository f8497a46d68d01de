package com.mitefen.oa.ui.activity;

import android.view.View;

final class ReminderListStaticClickListener
  implements View.OnClickListener
{
  /**
   * One shared instance is enough because it holds no state and opening the editor needs no
   * activity.
   */
  private static final ReminderListStaticClickListener INSTANCE = new ReminderListStaticClickListener();

  private ReminderListStaticClickListener() {}

  public static View.OnClickListener getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void onClick(View paramView)
  {
    ReminderEditActivity.start(paramView.getContext());
  }
}
