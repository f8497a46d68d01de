/*
 * Contract for trace records. The model loads staff tasks, customers grouped by type and trace
 * records; the view shows type and status params, tasks, traces and customers.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.bean.page.TraceResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface TraceContract {

    interface View2 extends BaseView {

        void showParams(List<ParamBean> typeParams, List<ParamBean> statusParams);

        void showTasks(boolean refresh, List<StaffBean> StaffBeans);

        /**
         * loadMore is an int, unlike the boolean refresh and noMore passed with it.
         */
        void showTraces(boolean refresh, List<TraceBean> beans, int total, boolean noMore, int loadMore);

        /**
         * Takes a flat CustomerBean list, while loadCustomers emits grouped ItemList entries.
         */
        void showCustomers(boolean refresh, List<CustomerBean> customers);

    }

    interface Model {

        Observable<Response2<List<StaffBean>>> loadTasks();

        Observable<Response2<List<ItemList<CustomerBean>>>> loadCustomers(String type);

        /**
         * Every filter and paging value, including page index and page size, is passed as a
         * String.
         */
        Observable<Response2<TraceResponse<TraceBean>>> loadTraceRecords(String customerId, String type, String startTime,
                                                                String endTime, String pageIndex, String pageSize);

    }
}
