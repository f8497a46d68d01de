package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;

/**
 * Forwards the picked date and the view it belongs to to access$1500. Neither argument is checked
 * here.
 */
final class WriteIndicatorDateListener implements com.bigkoo.pickerview.b_2.b_3 {
  private final WriteIndicatorActivity activity;

  private WriteIndicatorDateListener(WriteIndicatorActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.b_2.b_3 create(WriteIndicatorActivity activity) {
    return new WriteIndicatorDateListener(activity);
  }

  @Override
  public void a(Date date, View view) {
    WriteIndicatorActivity.access$1500(activity, date, view);
  }
}
