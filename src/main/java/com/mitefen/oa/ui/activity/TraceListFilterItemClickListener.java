/*
 * Turns a chip picked in a filter grid into a start and end LocalDate for the trace list, computed
 * from the current local date and handed to the activity's setDateRange.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.FilterGridView;
import org.joda.time.LocalDate;

/**
 * One of three grid listeners with identical signatures. This one serves the date grid and sets
 * the date range by the chip id, so which grid it is attached to matters.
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
    // Read once so both ends of a range come from the same day, even if the clock passes midnight
    // during the call.
    LocalDate today = LocalDate.now();
    switch ((int) item.getId()) {
      case 0:
        activity.setDateRange(null, null);
        break;
      case 1:
        activity.setDateRange(today, today);
        break;
      case 2:
        activity.setDateRange(today.minusDays(1), today.minusDays(1));
        break;
      case 3:
        // withDayOfWeek uses ISO numbering, 1 for Monday to 7 for Sunday. On a Wednesday this
        // gives the Monday two days back and the Sunday four days ahead.
        activity.setDateRange(today.withDayOfWeek(1), today.withDayOfWeek(7));
        break;
      case 4:
        // Steps back a week first, then snaps to Monday and Sunday, giving the whole previous
        // calendar week.
        activity.setDateRange(today.minusWeeks(1).withDayOfWeek(1), today.minusWeeks(1).withDayOfWeek(7));
        break;
      case 5:
        // First to last day of this month, for example 1 to 30 in a 30-day month.
        activity.setDateRange(today.dayOfMonth().withMinimumValue(), today.dayOfMonth().withMaximumValue());
        break;
      case 6:
        // minusMonths clamps the day to fit, so from day 31 it lands on the previous month's last
        // day; the range still covers that whole month.
        LocalDate lastMonth = today.minusMonths(1);
        activity.setDateRange(lastMonth.dayOfMonth().withMinimumValue(), lastMonth.dayOfMonth().withMaximumValue());
        break;
      // Ids outside 0 to 6 leave the range as it was.
      default:
        break;
    }
  }
}
