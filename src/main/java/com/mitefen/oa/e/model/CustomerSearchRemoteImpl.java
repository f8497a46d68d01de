/*
 * Searches customers on the server by keyword, city, area, brand and shop, and returns a plain
 * list of customer beans inside a Response2.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.e.view.CustomerSelectContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户搜索远程数据获取类，继承了客户搜索接口，实现其方法，使之具备客户搜索远程数据获取的功能
 */
public class CustomerSearchRemoteImpl implements CustomerSelectContract.Model {
    @Inject
    public CustomerSearchRemoteImpl() { /* Empty */ }

    /**
     * 获取远程服务器上的客户，一共五个参数，关键词、城市id、区域id、品牌id、商铺id
     * @param keyword 关键字
     * @param cityId 城市id
     * @param areaId 区域id
     * @param brandId 品牌id
     * @param shopId 商铺id
     * @return 返回一个Observable对象，由客户bean和响应体组成
     */
    @Override
    public Observable<Response2<List<CustomerBean>>> loadCustomers(String keyword, String cityId,
                                                          String areaId, String brandId, String shopId) {
        // The five filters are forwarded in their declared order, with no token. The request
        // subscribes on the IO scheduler even though observeOn is written first, and results
        // arrive on the main thread.
        return OAApplication.getInstance()
                            .getApi()
                            .getCustomerByName(keyword, cityId, areaId, brandId, shopId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }
}
