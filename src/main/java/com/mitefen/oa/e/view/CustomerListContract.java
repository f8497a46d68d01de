/*
 * Contract for the customer list. The model loads staff entries and several PageBean customer
 * queries, and the view shows staff and paged customers. A separate ActionView carries selection,
 * batch actions and their results.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

/**
 * 客户列表
 */
public interface CustomerListContract {

    interface View2 extends BaseView {

        /**
         * Receives StaffBean items under the parameter name deps.
         */
        void showItems(boolean refresh, List<StaffBean> deps);

        void showCustomers(boolean success, List<CustomerBean> customers, int total, boolean lastPage, boolean firstPage);
    }

    /**
     * Does not extend BaseView, so implementers need not supply a Context or showMessage.
     */
    interface ActionView {

        void onSelected(String shopName, String shopCode);

        /**
         * The id, phone, sex and contact lists come in the same order that loadFilteredCustomers
         * takes them.
         */
        void onBatchAction(int action, String title, List<String> id, List<String> phone, List<String> sex, List<String> contact);

        /**
         * The from and to strings come alongside the action code and the message.
         */
        void onActionSuccess(int action, String msg, String from, String to);

        void onDone();
    }

    interface Model {

        Observable<Response2<List<StaffBean>>> loadItems();

        /**
         * The filter name and search key come first, then the four lists in onBatchAction's order.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadFilteredCustomers(String filterName, String searchKey, List<String> id,
                                                                   List<String> phone, List<String> sex, List<String> contact);

        /**
         * Filters by a city and a single tag string.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadCustomers(String filterName, String searchKey, String city, String tag);

        /**
         * Takes a relRule string ahead of the filter name, search key and tag id.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadCustomerPage(String relRule, String filterName, String searchKey, String tagId);
    }

}
