package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.FilterGridView;

/**
 * Third grid listener with the same signature, for the tracer grid. A new tracer clears the
 * loaded customers.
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
    if (item.getId() != activity.staffId) {
      activity.customers.clear();
      activity.staffId = item.getId();
    }
  }
}
