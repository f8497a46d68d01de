package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;

/**
 * Success callback: updateTrackingList runs only once the Realm transaction succeeds, and gets the
 * list reference captured at creation.
 */
final class DraftBoxRealmUpdateCallback implements Realm.Transaction.OnSuccess {
    private final DraftBoxActivity activity;
    private final List drafts;

    private DraftBoxRealmUpdateCallback(DraftBoxActivity activity, List drafts) {
        this.activity = activity;
        this.drafts = drafts;
    }

    public static Realm.Transaction.OnSuccess create(DraftBoxActivity activity, List drafts) {
        return new DraftBoxRealmUpdateCallback(activity, drafts);
    }

    @Override
    public void onSuccess() {
        this.activity.updateTrackingList(this.drafts);
    }
}
