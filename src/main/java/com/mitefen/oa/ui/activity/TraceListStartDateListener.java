package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;

/**
 * Forwards the picked date and its view to access$1600. TraceListEndDateListener sends the same
 * arguments to access$1700.
 */
final class TraceListStartDateListener implements com.bigkoo.pickerview.b_2.b_3 {
  private final TraceListActivity activity;

  private TraceListStartDateListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.b_2.b_3 create(TraceListActivity activity) {
    return new TraceListStartDateListener(activity);
  }

  @Override
  public void a(Date date, View view) {
    TraceListActivity.access$1600(activity, date, view);
  }
}
