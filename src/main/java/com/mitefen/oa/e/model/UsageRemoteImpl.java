/*
 * Fetches paged usage data for a shop, with or without a page count, using the login token read at
 * call time. Both calls subscribe on IO and deliver on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.e.view.BillContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 使用数据远程获取类，继承了使用数据查询接口，实现其方法，使之具备使用数据远程获取的功能
 */
public class UsageRemoteImpl implements BillContract.Model {
    @Inject
    public UsageRemoteImpl() { /* Empty */ }

    /**
     * 获取服务器上的使用数据
     * @param itemId itemId
     * @param pageCount pageCount
     * @param shopId shopId
     * @return 返回一个Observable对象
     */
    @Override
    public Observable<Response2<PageBean<UsageBean>>> loadOrders(int itemId, int pageCount, long shopId) {
        String token = OAApplication.getInstance().getToken();
        // All numbers are sent as text, so itemId 2, pageCount 20 and shopId 1005 become "2", "20"
        // and "1005".
        return OAApplication.getInstance().getApi().getUsageData(token, "" + itemId, "" + pageCount, "" + shopId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response2<PageBean<UsageBean>>> loadOrderPage(int itemId, long shopId) {
        String token = OAApplication.getInstance().getToken();
        // Works like loadOrders, but calls getCrmUsageData and sends no page count.
        return OAApplication.getInstance().getApi().getCrmUsageData(token, "" + itemId, "" + shopId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

}
