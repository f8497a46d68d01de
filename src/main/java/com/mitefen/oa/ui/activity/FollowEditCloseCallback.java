package com.mitefen.oa.ui.activity;

/**
 * Location callback: when onLocated fires, only the held activity is passed on to handleLocated.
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
        FollowEditActivity.handleLocated(this.activity);
    }
}
