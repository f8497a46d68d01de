package com.mitefen.oa.ui.activity;

import android.view.View;

import java.util.Date;

/**
 * Mirrors TraceListStartDateListener. Only the target, access$1700, differs, so swapping the two
 * listeners swaps their handling.
 */
final class TraceListEndDateListener implements com.bigkoo.pickerview.b_2.b_3 {
  private final TraceListActivity activity;

  private TraceListEndDateListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static com.bigkoo.pickerview.b_2.b_3 create(TraceListActivity activity) {
    return new TraceListEndDateListener(activity);
  }

  @Override
  public void a(Date date, View view) {
    TraceListActivity.access$1700(activity, date, view);
  }
}
