/*
 * Logs a user in with an account and password, and binds a push registration id to a user id. Both
 * methods return the server reply in a Response2, delivered on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.page.AuthResponse;
import com.mitefen.oa.e.view.UserContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录远程数据获取类，继承了用户接口，实现其方法，使之具备登录远程数据获取的功能
 */
public class LoginRemoteImpl implements UserContract.Model {
    @Inject
    public LoginRemoteImpl() { /* Empty */ }

    /**
     * 远程登录，需要传递账号和密码
     * 用户登录请求到服务器所返回的数据
     * @param account 用户账号
     * @param psature 用户输入的密码
     * @return 返回服务器响应的Response2<>对象
     */
    @Override
    public Observable<Response2<AuthResponse>> login2(
                                                   String account,
                                                   String psature ) {
        // No token is sent with this call. No subscribeOn is set, so the request starts on the
        // subscribing thread unless the API Observable picks its own scheduler.
        return OAApplication.getInstance()
                            .getApi()
                            .login(account,psature)
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

    /**
     * 注册推送Id
     * @param userId 用户ID
     * @param registrationId 注册ID
     */
    @Override
    public Observable<Response2<Object>> register(
                                                String userId,
                                                String registrationId ) {
        // The third argument is always the fixed string "2". Unlike login2, this call is
        // subscribed on the IO scheduler.
        return OAApplication.getInstance()
                              .getApi()
                              .bindPushId(userId, registrationId, "2")
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
     }

}
