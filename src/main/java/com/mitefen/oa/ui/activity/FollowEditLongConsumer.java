package com.mitefen.oa.ui.activity;

final class FollowEditLongConsumer implements io.reactivex.functions.Consumer {
    private final FollowEditActivity activity;

    private FollowEditLongConsumer(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(FollowEditActivity activity) {
        return new FollowEditLongConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Each item must be a Long, or the cast throws before applyRecordTime runs.
        FollowEditActivity.applyRecordTime(this.activity, (Long) obj);
    }
}
