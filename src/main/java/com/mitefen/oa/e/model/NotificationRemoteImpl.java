/*
 * Remote notification list calls, each reading the login token at call time: loadScores fetches
 * one page, deleteScore updates one notification's status, and submitScores sends a batch of ids.
 * Integers are turned into text before sending. Requests run on IO, and results come back on the
 * main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.e.view.ScoreContract;
import com.mitefen.oa.net.Response2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通知列表远程数据获取类，继承了模块化接口，实现其方法，使之具备通知列表远程数据获取的功能
 */
public class NotificationRemoteImpl implements ScoreContract.Model {
    @Inject
    public NotificationRemoteImpl() { /* Empty */ }

    /**
     * 获得远程通知列表数据的方法，传递两个参数，用户token和页码，以网络请求的方式去获得
     * @param itemId 页码
     * @return 通知列表分页数据
     */
    @Override
    public Observable<Response2<PageBean<Notice2>>> loadScores(int itemId) {
        String token = OAApplication.getInstance().getToken();
        // The page number is sent as text, so page 2 goes out as "2".
        return OAApplication.getInstance().getApi().getNotificationList(token, "" + itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新远程通知状态，传递两个参数，用户token和通知id
     * @param itemId 通知id
     */
    @Override
    public Observable<Response2<Object>> deleteScore(int itemId) {
        String token = OAApplication.getInstance().getToken();
        // Follows the same token-plus-text-id pattern as the page request, but for a single
        // notification's status.
        return OAApplication.getInstance().getApi().updateNotificationStatus(token, "" + itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交通知，两个参数，用户token，以及提交的通知id列表
     * @param itemIds 通知id列表
     */
    @Override
    public Observable<Response2<Object>> submitScores(List<Integer> itemIds) {
        String token = OAApplication.getInstance().getToken();
        //上传的本地通知列表
        List<String> ids = new ArrayList<>();
        // A null list is sent as an empty id list rather than failing. Otherwise order and
        // duplicates are kept, so [4, 7, 4] becomes ["4", "7", "4"].
        if (itemIds != null) {
            for (Integer itemId : itemIds) {
                ids.add("" + itemId);
            }
        }
        //上传整批通知状态
        return OAApplication.getInstance().getApi().updateMultiNotificationStatus(token, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
