/*
 * Fetches all tab data, and a ranking list filtered by date range, user and shop, for the contact
 * contract. Both requests run on the IO scheduler and deliver on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ContactBean;
import com.mitefen.oa.bean.page.SelfResponse;
import com.mitefen.oa.e.view.ContactContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 排行榜远程数据获取类，继承了排行榜接口，实现其方法，使之具备排行榜远程数据获取的功能
 */
public class RankingRemoteImpl implements ContactContract.Model {
    @Inject
    public RankingRemoteImpl() { /* Empty */ }

    /**
     * 获取远程服务器上的全部标签数据
     */
    @Override
    public Observable<Response2<List<ContactBean>>> loadContacts() {
        // No arguments or token are sent, and the whole tab list is returned in one reply.
        return OAApplication.getInstance().getApi().getAllTab()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取远程服务器上的排行榜数据，一共四个参数
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param userId 用户id
     * @param shopId 店铺id
     */
    @Override
    public Observable<Response2<SelfResponse>> loadContactDetail(String startDate,
                                                        String endDate,
                                                        String userId,
                                                        String shopId
                                                        ) {
        // The four caller values are forwarded in order, and a fixed "1" is always added as the
        // fifth argument, which callers cannot change.
        return OAApplication.getInstance().getApi().getRankingList(startDate, endDate, userId, shopId, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

}
