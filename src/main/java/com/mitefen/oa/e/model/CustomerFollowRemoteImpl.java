/*
 * Supplies remote data for follow-up records: records filtered by date range, shop, staff, type
 * and page size, the staff list, and the customers belonging to one staff id. Each method forwards
 * its arguments to the API, subscribes on the IO scheduler and delivers on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.bean.page.TraceResponse;
import com.mitefen.oa.e.view.TraceContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户跟进远程数据获取类，继承了客户跟进接口，实现其方法，使之具备客户跟进远程数据获取的功能
 */

public class CustomerFollowRemoteImpl implements TraceContract.Model {

    @Inject
    public CustomerFollowRemoteImpl() { /* Empty */ }

    /**
     * 获取服务器上的跟进记录
     * @param startDate  起始日期
     * @param endDate    结束日期
     * @param shopId     shopId
     * @param staffId    staffId
     * @param traceType  traceType
     * @param pageSize   pageSize
     * @return 返回一个Observable对象，由跟进记录和响应体组成
     */
    @Override
    public Observable<Response2<TraceResponse<TraceBean>>> loadTraceRecords(String startDate, String endDate, String shopId, String staffId, String traceType, String pageSize) {
        // All six filters are passed through unchanged and in the same order. observeOn has no
        // delayError here, so an error may reach the main thread before items that are still
        // waiting to be delivered.
        return OAApplication.getInstance()
                .getApi().getFollowList(startDate, endDate, shopId, staffId, traceType, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response2<List<StaffBean>>> loadTasks() {
        return OAApplication.getInstance()
                            .getApi()
                            .getStaffList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response2<List<ItemList<CustomerBean>>>> loadCustomers(String staffId) {
        // observeOn is written before subscribeOn, which does not change the outcome: the request
        // is still subscribed on IO and its reply still arrives on the main thread.
        return OAApplication.getInstance()
                            .getApi()
                            .getCustomerByStaffId(staffId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }
}
