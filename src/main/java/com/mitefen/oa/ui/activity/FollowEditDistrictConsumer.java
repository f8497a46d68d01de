/*
 * Consumer at the end of the location chain: it stores a located DistrictBean as the app-wide
 * current district and logs its name and id under the adapter's class name.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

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
        // Raw Consumer: an item that is not a DistrictBean throws ClassCastException before it is
        // stored.
        DistrictBean district = (DistrictBean) obj;
        // A null item leaves the previous currentDistrict in place and logs nothing.
        if (district != null) {
            OAApplication.currentDistrict = district;
            // The log tag is the simple name of the adapter's runtime class.
            AppLogger.logInfo(this.activity.getClass().getSimpleName(),
                    "当前区域(" + district.getName() + ")ID为" + district.getId());
        }
    }
}
