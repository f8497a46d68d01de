/*
 * Contract for a paged list of UsageBean. The model loads Response2-wrapped PageBean pages for a
 * city, with or without a filter, and the view receives rows plus success, type and
 * first/last-page flags.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface BillContract {

    interface View2 extends BaseView {

        void showOrders(boolean success, int type, List<UsageBean> orders, boolean firstPage, boolean lastPage);
    }

    interface Model {

        /**
         * Both loaders take a page number and a city id; only loadOrders also takes an integer
         * filter.
         */
        Observable<Response2<PageBean<UsageBean>>> loadOrders(int page, int filter, long cityId);
        Observable<Response2<PageBean<UsageBean>>> loadOrderPage(int page, long cityId);
    }
}
