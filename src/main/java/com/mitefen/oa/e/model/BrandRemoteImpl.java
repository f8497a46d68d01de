/*
 * Fetches the whole brand list from the server for BrandListContract's model, as ItemList-wrapped
 * brands inside a Response2.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.e.view.BrandListContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 品牌远程数据获取类，继承了品牌接口，实现其方法，使之具备品牌远程数据获取的功能
 */
public class BrandRemoteImpl implements BrandListContract.Model {
    @Inject
    public BrandRemoteImpl() { /* Empty */ }

    /**
     * 加载远程品牌数据的方法
     */
    @Override
    public Observable<Response2<List<ItemList<Brand>>>> loadBrands() {
        // No arguments or token are sent. The request is subscribed on the IO scheduler, and its
        // reply is delivered on the main thread, with errors held back until pending items are
        // out.
        return OAApplication.getInstance()
                            .getApi()
                            .getBrandList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
