/*
 * Draft-list click listener that opens FollowEditActivity for the clicked draft; the row position
 * is ignored.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.fragment.DraftListFragment;
import com.mitefen.oa.bean.TimeRangeBean;

/**
 * It shares its interface with DraftBoxItemChangeListener, but opens the follow-up draft instead.
 */
final class DraftBoxItemDeleteListener implements DraftListFragment.OnDraftClickListener {
    private final DraftBoxActivity activity;

    private DraftBoxItemDeleteListener(DraftBoxActivity activity) {
        this.activity = activity;
    }

    public static DraftListFragment.OnDraftClickListener create(DraftBoxActivity activity) {
        return new DraftBoxItemDeleteListener(activity);
    }

    @Override
    public void onDraftClick(int position, TimeRangeBean timeRangeBean) {
        // The draft id travels in the end-time field: DraftBoxRealmUpdateTransaction stores each
        // project id there, so that id is what startWithDraft receives.
        FollowEditActivity.startWithDraft(this.activity, timeRangeBean.getEndTime());
    }
}
