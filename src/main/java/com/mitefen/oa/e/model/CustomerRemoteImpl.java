/*
 * Handles customer detail and shop photo calls for the customer contract. loadCustomer fetches a
 * customer's details by id, and loadCustomerSearch posts an id with a list of brand ids to the
 * shop photo endpoint using the login token.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PhotosResponse;
import com.mitefen.oa.e.view.CustomerContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户远程数据获取类，继承了客户接口，实现其方法，使之具备客户远程数据获取的功能
 */
public class CustomerRemoteImpl implements CustomerContract.Model {
    @Inject
    public CustomerRemoteImpl() { /* Empty */ }

    /**
     * 获取远程客户的方法
     * @param itemId 客户ID
     * @return 返回Response2包裹的泛型为CustomerBean的Observable对象
     */
    @Override
    public Observable<Response2<CustomerBean>> loadCustomer(String itemId) {
        // The id is passed as text, unchanged. delayError true means an error is delivered only
        // after earlier replies have been handed to the main thread.
        return OAApplication.getInstance()
                            .getApi()
                            .getCustomerDetails(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

    /**
     * 保存店铺照片
     * @param itemId 客户ID
     * @return 返回数据响应PhotosResponse
     */
    @Override
    public Observable<Response2<PhotosResponse>> loadCustomerSearch(String itemId,
                                                           List<String> brandIds) {

        // Here the token is the first argument, before the id and the brand id list, and it is
        // read at the moment the method is called.
        return OAApplication.getInstance()
                            .getApi()
                            .saveShopPhoto(OAApplication.getInstance().getToken(),
                            itemId, brandIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

}
