/*
 * Loads and saves customer details over the network for the customer edit contract. saveCustomer2
 * turns the bean into a string map, drops entries that have no key or no value, and posts the map
 * with the login token. loadCustomer fetches one customer by numeric id. Both methods run on the
 * IO scheduler and deliver on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.e.view.CustomerEditContract;
import com.mitefen.oa.net.Response2;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户编辑远程数据获取类，继承了客户编辑接口，实现其方法，使之具备客户编辑远程数据获取的功能
 */
public class CustomerEditRemoteImpl implements CustomerEditContract.Model {
    @Inject
    public CustomerEditRemoteImpl() { /* Empty */ }

    /**
     * 保存客户的数据，传递客户的相关数据
     * @param customerBean 客户实体对象
     * @return 返回响应数据，所获得的的Observable对象数据响应
     */
    @Override
    public Observable<Response2<CustomerBean>> saveCustomer2(final CustomerBean customerBean) {
        //将customerBean里面的值首先放入map里面
        Map<String, String> bean = customerBean.toRequestMap();
        //创建迭代器，遍历map中的所有创建好的元素
        Iterator<Map.Entry<String, String>> iterator = bean.entrySet().iterator();
        // Entries are removed through the iterator, because removing from a standard map while
        // looping over its entry set would fail fast. For example, {name=A, phone=null} becomes
        // {name=A}, so empty fields are not sent at all.
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry.getKey() == null || entry.getValue() == null) {
                //移除键或值为空的元素
                iterator.remove();
            }
        }
        return OAApplication.getInstance()
                            .getApi().saveCustomer(bean, OAApplication.getInstance()
                                .getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

    /**
     * 加载远程客户详情数据
     * @param customerId 客户ID
     */
    @Override
    public Observable<Response2<CustomerBean>> loadCustomer(long customerId) {
        // The long id is sent as decimal text, so 1024 becomes "1024". No token is passed for this
        // read.
        return OAApplication.getInstance()
                            .getApi()
                            .getCustomerDetails(String.valueOf(customerId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
