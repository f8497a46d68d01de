package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.FilterGridView;

/**
 * Third grid listener with the same signature, routed to access$2000. The item and position are
 * passed on without checks.
 */
final class TraceListFilterItemChangeListener implements FilterGridView.ItemSelectedListener {
  private final TraceListActivity activity;

  private TraceListFilterItemChangeListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static FilterGridView.ItemSelectedListener create(TraceListActivity activity) {
    return new TraceListFilterItemChangeListener(activity);
  }

  @Override
  public void onItemSelected(FilterGridView.FilterItem item, int position) {
    TraceListActivity.access$2000(activity, item, position);
  }
}
