package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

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
    // The raw Consumer gets an Object; anything other than a CharSequence throws
    // ClassCastException here.
    ReminderEditActivity.onTextChanged(this.activity, (CharSequence)paramObject);
  }
}
