package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;

final class DraftBoxRealmUpdateTransaction implements Realm.Transaction {
    /**
     * The list is kept by reference, so updateDrafts sees its contents as they are when execute
     * runs.
     */
    private final List drafts;

    private DraftBoxRealmUpdateTransaction(List drafts) {
        this.drafts = drafts;
    }

    public static Realm.Transaction create(List drafts) {
        return new DraftBoxRealmUpdateTransaction(drafts);
    }

    @Override
    public void execute(Realm realm) {
        DraftBoxActivity.updateDrafts(this.drafts, realm);
    }
}
