/*
 * Enables or dims the toolbar's complete text as the reminder text changes: a non-empty emitted
 * value turns it white, an empty one gives the disabled color.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import android.support.v4.content.ContextCompat;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityReminderEditBinding;

final class ReminderEditTextConsumer
  implements Consumer
{
  private final ReminderEditActivity activity;

  private ReminderEditTextConsumer(ReminderEditActivity paramReminderEditActivity)
  {
    this.activity = paramReminderEditActivity;
  }

  public static Consumer create(ReminderEditActivity paramReminderEditActivity)
  {
    return new ReminderEditTextConsumer(paramReminderEditActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // The value must be a CharSequence or the cast throws; the color id is resolved through
    // ContextCompat with the activity's context, so "" gives the disabled color.
    int color = ((CharSequence)paramObject).length() > 0 ? R.color.white : R.color.disabled_reminder_edit_menu;
    ((ActivityReminderEditBinding) this.activity.binding).toolbarLayout.completeText
        .setTextColor(ContextCompat.getColor(this.activity.getContext(), color));
  }
}
