package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;

/**
 * Success callback: updateCustomerList runs only after the Realm transaction succeeds, and
 * receives the same list reference given at creation.
 */
final class DraftBoxRealmDeleteTransaction implements Realm.Transaction.OnSuccess {
    private final DraftBoxActivity activity;
    private final List drafts;

    private DraftBoxRealmDeleteTransaction(DraftBoxActivity activity, List drafts) {
        this.activity = activity;
        this.drafts = drafts;
    }

    public static Realm.Transaction.OnSuccess create(DraftBoxActivity activity, List drafts) {
        return new DraftBoxRealmDeleteTransaction(activity, drafts);
    }

    @Override
    public void onSuccess() {
        this.activity.updateCustomerList(this.drafts);
    }
}
