/*
 * Reads a user's shop flag data for the home red dot and asks the server to delete one channel's
 * flag for that user.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.e.view.ChannelContract;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 首页红点远程数据获取类，继承了首页红点接口，实现其方法，使之具备首页红点远程数据获取的功能
 */
public class HomeRedDotRemoteImpl implements ChannelContract.Model {
    /**
     * Neither method applies subscribeOn, so the request starts on the subscribing thread unless
     * the API Observable supplies its own scheduler. Only delivery is moved to the main thread.
     */
    @Override
    public Observable<Response2<ShopFlagsBean>> loadChannel(int userId) {
        return OAApplication.getInstance().getApi().getHomeRedDotData(userId)
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response2<Object>> updateChannel(int userId, String channel) {
        return OAApplication.getInstance().getApi().deleteHomeRedDot(userId, channel)
            .observeOn(AndroidSchedulers.mainThread());
    }

}
