/*
 * Fetches one notice by its integer id and delivers the reply on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ReleaseFlagBean;
import com.mitefen.oa.e.view.ItemContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 通知远程数据获取类，继承了通知接口，实现其方法，使之具备通知远程数据获取的功能
 */
public class NoticeRemoteImpl implements ItemContract.Model {
    @Inject
    public NoticeRemoteImpl() { /* Empty */ }

    /**
     * itemId就是通知的id，Observable对象泛型为响应的对象；
     */
    @Override
    public Observable<Response2<ReleaseFlagBean>> loadItem(int itemId) {
        // The request is built without a token or subscribeOn. delayError true lets any reply
        // already received reach the subscriber before an error.
        return OAApplication.getInstance()
                            .getApi()
                            .getNotice(itemId)
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
