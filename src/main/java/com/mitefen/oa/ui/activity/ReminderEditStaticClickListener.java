package com.mitefen.oa.ui.activity;

import android.view.View;

final class ReminderEditStaticClickListener
  implements View.OnClickListener
{
  /**
   * A single shared instance is enough because it holds no state; the repeat option does nothing
   * yet.
   */
  private static final ReminderEditStaticClickListener INSTANCE = new ReminderEditStaticClickListener();

  private ReminderEditStaticClickListener() {}

  public static View.OnClickListener getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void onClick(View paramView)
  {
  }
}
