/*
 * Contract for one detail record: a Repository loads a Response2-wrapped DetailBean without
 * arguments, and the view shows it with a refresh flag.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.DetailBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface DetailContract {

    interface View2 extends BaseView {

        void showDetail(boolean refresh, DetailBean detailBean);
    }

    /**
     * Named Repository here, where the other contracts use Model.
     */
    interface Repository {

        Observable<Response2<DetailBean>> loadDetail();
    }
}
