/*
 * Contract for picking customers. A list view shows loading and the selected and full lists, a
 * search view reacts to keyword changes, and the model searches by key, location, tag, sort and
 * order.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerSelectContract {

    /**
     * Neither view here extends BaseView, so no Context or showMessage is required.
     */
    interface ListView2 {

        void showLoading2();

        void showCustomers(boolean refresh, List<CustomerBean> selected, List<CustomerBean> beans);
    }

    interface SearchView2 {

        /**
         * 搜索关键字
         * @param key 关键字
         */
        void onKeywordChanged(String key);
    }

    interface Model {

        /**
         * Emits a plain list rather than a PageBean, so no paging data reaches the view.
         */
        Observable<Response2<List<CustomerBean>>> loadCustomers(String key, String local, String tag, String sort, String orderBy);
    }
}
