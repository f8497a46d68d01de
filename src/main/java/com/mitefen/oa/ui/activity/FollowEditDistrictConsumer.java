package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;

final class FollowEditDistrictConsumer implements io.reactivex.functions.Consumer {
    private final LocationListenerAdapter activity;

    private FollowEditDistrictConsumer(LocationListenerAdapter activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(LocationListenerAdapter activity) {
        return new FollowEditDistrictConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Raw Consumer: an item that is not a DistrictBean throws ClassCastException before
        // handleDistrict runs.
        LocationListenerAdapter.handleDistrict(this.activity, (DistrictBean) obj);
    }
}
