package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.FilterGridView;

/**
 * One of three grid listeners with identical signatures. Only the target, access$1800,
 * distinguishes it, so which grid it is attached to matters.
 */
final class TraceListFilterItemClickListener implements FilterGridView.ItemSelectedListener {
  private final TraceListActivity activity;

  private TraceListFilterItemClickListener(TraceListActivity activity) {
    this.activity = activity;
  }

  public static FilterGridView.ItemSelectedListener create(TraceListActivity activity) {
    return new TraceListFilterItemClickListener(activity);
  }

  @Override
  public void onItemSelected(FilterGridView.FilterItem item, int position) {
    TraceListActivity.access$1800(activity, item, position);
  }
}
