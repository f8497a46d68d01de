/*
 * Reads the user's list of notification settings and sets one notification status on the server.
 * Both calls are keyed by the login token, which is read at call time.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.e.view.ProfileContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通知设置列表远程数据获取类，继承了设置通知状态接口，实现其方法，使之具备设置通知状态远程数据获取的功能
 */
public class NotificationSettingRemoteImpl implements ProfileContract.Model {
    @Inject
    public NotificationSettingRemoteImpl() { /* Empty */ }

    /**
     * 获取远程服务器上设置的通知状态
     */
    @Override
    public Observable<Response2<List<NoticeStatus>>> loadProfiles() {
        // Only the token is sent. The list of statuses comes back on the main thread after the
        // request runs on the IO scheduler.
        String token = OAApplication.getInstance().getToken();
        return OAApplication.getInstance().getApi().getNotificationSetting(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置远程通知状态，其中两个参数，一个为用户token，一个为需要设置的状态
     * @param itemId 需要设置的状态
     * @return Observable对象，包含服务器返回的通知状态
     */
    @Override
    public Observable<Response2<NoticeStatus>> loadProfile(int itemId) {
        // This call writes a setting. The int is sent as text, so 1 becomes "1", and the
        // NoticeStatus the server returns is passed back.
        String token = OAApplication.getInstance().getToken();
        //上传设置状态的方式
        return OAApplication.getInstance().getApi().setNotificationStatus(token, "" + itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
