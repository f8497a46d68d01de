/*
 * Contract for filtering customers. The model takes region ids, a start date, a shop type, tag
 * ids, a sort key and a page number and returns a PageBean; the view gets rows with the page and a
 * last-page flag.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerFilterContract {

    interface View2 extends BaseView {

        void showCustomers(boolean success, List<CustomerBean> customers, int page, boolean lastPage);
    }

    interface Model {

        /**
         * Region and date values are strings, shopType and page are ints, and tags are a list of
         * ids.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadCustomers(String provinceId, String cityId, String countyId, String dateStart, int shopType,
                                                           List<String> tagIds, String orderBy, int page);
    }

}
