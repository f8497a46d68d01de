/*
 * Contract for paged customers. The model loads a PageBean by page index, page size, an int from
 * and a long code; the view gets rows, paging flags and a total.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerPageContract {

    interface View2 extends BaseView {

        /**
         * Takes first-page and last-page flags plus the total.
         */
        void showCustomers(boolean success, List<CustomerBean> customers, boolean firstPage, boolean lastPage, int total);
    }

    interface Model {

        /**
         * Takes page index and size separately, unlike the single page number in
         * CustomerFilterContract.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadCustomers(int pageIndex, int pageSize, int from, long code);
    }
}
