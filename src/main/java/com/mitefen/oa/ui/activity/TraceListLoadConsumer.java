package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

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
    // A value that is not a Long throws ClassCastException. The cast lets null through.
    TraceListActivity.access$1300(activity, (Long)value);
  }
}
