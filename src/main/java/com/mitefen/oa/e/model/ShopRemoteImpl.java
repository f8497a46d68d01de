/*
 * Supplies remote customer and shop lists for the customer list contract: the caller's own
 * customers, shops near a location, all shops filtered by brand, category, city and district, and
 * the staff list. The paged calls take a filter and a page index, and two of them also read the
 * app's static latitude and longitude at call time. Every method runs its request on IO and
 * delivers on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 店铺远程数据获取类，继承了客户列表接口，实现其方法，使之具备客户列表远程数据获取的功能
 */
public class ShopRemoteImpl implements CustomerListContract.Model {
    @Inject
    public ShopRemoteImpl() { /* Empty */ }

    /**
     * 加载远程客户的相关数据
     * @param lat 纬度
     * @param lng 经度
     */
    @Override
    public Observable<Response2<PageBean<CustomerBean>>> loadCustomers(
                                                                    String filter,
                                                                    String index,
                                                                    String lat,
                                                                    String lng ) {
        // The caller's four values are forwarded in order, with no token.
        return OAApplication.getInstance().getApi()
                            .getOwnCustomerList(filter, index, lat, lng)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    /**
     * 按位置加载附近的客户的相关数据
     * @param lat 纬度
     * @param lng 经度
     * @return 返回一个Observable对象，由响应体包裹着的分页数据对象
     */
    @Override
    public Observable<Response2<PageBean<CustomerBean>>> loadCustomerPage(String filter,
                                                                 String index,
                                                                 String lat,
                                                                 String lng ) {
        // The stored coordinates are turned into text when this method runs, so a latitude of
        // 31.23 gives "31.23".
        String lat2 = OAApplication.latitude + "";
        String lng2 = OAApplication.longitude + "";

        // Argument order matters here: the caller's lat, then lng, then the stored longitude
        // before the stored latitude, two nulls, a fixed "0", then index and filter. Page index
        // comes before filter in this call, while the caller passes filter first.
        return OAApplication.getInstance().getApi()
            .getShopByLocation(lat,
                lng,
                lng2, lat2,
                null,
                null,
                "0",
                 index,
                 filter
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载远程员工列表数据
     */
    @Override
    public Observable<Response2<List<StaffBean>>> loadItems() {
        // Calls the same staff list endpoint that the follow-up model uses, with no arguments.
        return OAApplication.getInstance().getApi()
                            .getStaffList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 按筛选条件加载远程客户的相关数据
     * @return 返回一个Observable对象
     */
    @Override
    public Observable<Response2<PageBean<CustomerBean>>> loadFilteredCustomers(
                                                                    String filter,
                                                                    String index,
                                                                    List<String> brandIds,
                                                                    List<String> shopCategoryIds,
                                                                    List<String> cityIds,
                                                                    List<String> districtIds ) {
        String lat = "" + OAApplication.latitude;
        String lng = "" + OAApplication.longitude;
        // The stored longitude is passed before the latitude, then filter, index and the four id
        // lists as given.
        return OAApplication.getInstance()
                            .getApi()
                            .getAllShop(lng, lat, filter, index, brandIds, shopCategoryIds,
                                cityIds, districtIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

}
