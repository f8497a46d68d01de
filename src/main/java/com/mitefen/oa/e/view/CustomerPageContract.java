package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerPageContract {

    interface View2 extends BaseView {

        /**
         * Takes both refresh and isRefresh flags plus an int position.
         */
        void showCustomers(boolean refresh, List<CustomerBean> customers, boolean noMore, boolean isRefresh, int position);
    }

    interface Model {

        /**
         * from is an int and code a long.
         */
        Observable<Response2<PageBean<CustomerBean>>> loadCustomers(int pageIndex, int pageSize, int from, long code);
    }
}
