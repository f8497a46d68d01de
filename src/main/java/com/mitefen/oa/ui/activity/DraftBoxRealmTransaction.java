package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;

final class DraftBoxRealmTransaction implements Realm.Transaction {
    /**
     * The list is kept by reference, so changes made before execute runs are seen by insertDrafts.
     */
    private final List drafts;

    private DraftBoxRealmTransaction(List drafts) {
        this.drafts = drafts;
    }

    public static Realm.Transaction create(List drafts) {
        return new DraftBoxRealmTransaction(drafts);
    }

    @Override
    public void execute(Realm realm) {
        DraftBoxActivity.insertDrafts(this.drafts, realm);
    }
}
