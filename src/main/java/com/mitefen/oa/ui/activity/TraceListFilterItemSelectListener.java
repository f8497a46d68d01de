package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.FilterGridView;

/**
 * Same signature as the other two grid listeners, but it serves the trace-way grid. The grid it
 * is attached to decides which handler runs.
 */
final class TraceListFilterItemSelectListener implements FilterGridView.ItemSelectedListener {
  private final TraceListActivity activity;

  private TraceListFilterItemSelectListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static FilterGridView.ItemSelectedListener create(TraceListActivity activity) {
    return new TraceListFilterItemSelectListener(activity);
  }

  @Override
  public void onItemSelected(FilterGridView.FilterItem item, int position) {
    activity.traceType = (int) item.getId();
  }
}
