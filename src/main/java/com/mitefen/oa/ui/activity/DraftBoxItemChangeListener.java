package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.fragment.DraftListFragment;
import com.mitefen.oa.bean.TimeRangeBean;

/**
 * This class shares its interface with DraftBoxItemDeleteListener. The one attached decides
 * whether a draft click opens the customer draft or the follow-up draft.
 */
final class DraftBoxItemChangeListener implements DraftListFragment.OnDraftClickListener {
    private final DraftBoxActivity activity;

    private DraftBoxItemChangeListener(DraftBoxActivity activity) {
        this.activity = activity;
    }

    public static DraftListFragment.OnDraftClickListener create(DraftBoxActivity activity) {
        return new DraftBoxItemChangeListener(activity);
    }

    @Override
    public void onDraftClick(int position, TimeRangeBean timeRangeBean) {
        ShopActivity.startWithDraft(this.activity, timeRangeBean.getEndTime());
    }
}
