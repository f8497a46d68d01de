/*
 * RxJava consumer for TraceListActivity that ignores the emitted value. It uses the emission only
 * as a trigger for tracePresenter.loadAllItems, gated by the user info held on OAApplication.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;

final class TraceListLoadConsumer implements Consumer {
  private final TraceListActivity activity;

  private TraceListLoadConsumer(TraceListActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(TraceListActivity activity) {
    return new TraceListLoadConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // Only non-staff sessions load the tracer list.
    if (!OAApplication.userInfo.isStaff()) {
      activity.tracePresenter.loadAllItems();
    }
  }
}
