/*
 * Location callback that saves the follow-up record once a position is known: it writes the
 * coordinates into the record, shows a loading message and hands the record to the presenter.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.OAApplication;

/**
 * Location callback: once located, the coordinates are stored in the record and it is saved.
 */
final class FollowEditCloseCallback implements FollowEditActivity.LocationCallback {
    private final FollowEditActivity activity;

    private FollowEditCloseCallback(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static FollowEditActivity.LocationCallback create(FollowEditActivity activity) {
        return new FollowEditCloseCallback(activity);
    }

    @Override
    public void onLocated() {
        // Latitude goes into the client field and longitude into the manager field, each as a
        // decimal string, inside one transaction.
        this.activity.realm.beginTransaction();
        this.activity.followRecord.setClient("" + OAApplication.latitude);
        this.activity.followRecord.setManager("" + OAApplication.longitude);
        this.activity.realm.commitTransaction();
        // The loading message is shown before presenter.onSelect receives the updated record.
        this.activity.showLoadingWithMessage("正在保存...");
        this.activity.presenter.onSelect(this.activity.followRecord);
    }
}
