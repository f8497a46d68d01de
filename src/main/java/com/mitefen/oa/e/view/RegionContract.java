/*
 * Contract for region figures: the model loads a CountBean and a UsageSummary by string id, and
 * the view shows a count and a summary, each with a refresh flag.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CountBean;
import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface RegionContract {

    interface View2 extends BaseView {

        void showCount(boolean refresh, int total);

        /**
         * The total arrives here as a String, while showCount takes an int.
         */
        void showRegion(boolean refresh, UsageSummary summary, String total);
    }

    interface Model {

        Observable<Response2<CountBean>> loadRegions();
        Observable<Response2<UsageSummary>> loadRegion(String wid);
    }
}
