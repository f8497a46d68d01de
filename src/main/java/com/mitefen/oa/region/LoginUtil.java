/*
 * Runs a username and password login through an injected LoginPresenter while acting as that
 * presenter's view, with results arriving through the View2 methods below. login stores the plain
 * credentials, clears the in-memory user and sends the MD5 of the password. showUser records the
 * user, id and token in the application, saves the account and plain password for autoLogin, opens
 * a per-user Realm database and only then reports success to the ResultCallback. logout clears the
 * id, token and in-memory user but keeps the saved credentials; release unsubscribes the
 * presenter.
 */
package com.mitefen.oa.region;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.di.component.DaggerShopComponent2;
import com.mitefen.oa.di.module.ApiModule;
import com.mitefen.oa.presenter.LoginPresenter;
import com.mitefen.oa.e.view.UserContract;
import com.mitefen.oa.net.ResultCallback;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.Md5Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

public class LoginUtil implements UserContract.View2 {

    /**
     * Package-private so the members injector in this package can assign it during the Dagger
     * injection done in the constructor.
     */
    @Inject
    LoginPresenter userService;
    private Context context;
    private ResultCallback callback;
    private String username;
    private String password;

    /**
     * Injection happens here, so userService is set before login or release can use it; the
     * ApiModule receives this object as its view.
     */
    public LoginUtil(@NonNull Context context){
        this.context = context;
        DaggerShopComponent2.builder()
                .setShopModule(new ApiModule(this))
                .build()
                .inject(this);
    }

    public void setCallback(ResultCallback callback){
        this.callback = callback;
    }

    public void login(String username, String password){
        this.username = username;
        this.password = password;
        // The fields are overwritten first; a null name or password then returns quietly, with no
        // callback and the current user untouched.
        if(null==this.username||null==this.password){
            return;
        }
        // Clearing the user before the request makes isLoggedIn false until showUser runs.
        OAApplication.userInfo = null;
        // Only the MD5 hash goes to the presenter; the plain password stays in its field so
        // showUser can save it.
        userService.login(this.username, Md5Utils.md5(this.password));
    }

    private void saveUserInfo(String userId, String token){
        OAApplication.getInstance().setUserInfo(userId);
        OAApplication.getInstance().setToken(token);
    }

    private void saveCredentials(String account, String password){
        OAApplication.getInstance().setAccount(account);
        OAApplication.getInstance().setPassword(password);
    }

    /**
     * Account and password are left in place, so autoLogin can still sign in with them afterwards.
     */
    public void logout(){
        OAApplication.getInstance().setUserInfo("");
        OAApplication.getInstance().setToken("");
        OAApplication.userInfo = null;
        com.umeng.analytics.MobclickAgent.onProfileSignOff();
    }

    /**
     * Replays the credentials that the last successful showUser saved.
     */
    public void autoLogin(){
        login(OAApplication.getInstance().getAccount(), OAApplication.getInstance().getPassword());
    }

    /**
     * True only between a showUser call and the next logout or login call.
     */
    public static boolean isLoggedIn(){
        return null!= OAApplication.userInfo;
    }

    @Override
    public void showUser(UserInfoBean userInfo) {
        OAApplication.userInfo = userInfo;
        // getId is unboxed here, so a user without an id throws before anything is saved.
        OAApplication.userId = userInfo.getId().intValue();
        saveUserInfo(OAApplication.userInfo.getId() + "", OAApplication.userInfo.getToken());
        // Uses the plain values from the last login call, which autoLogin later reads back.
        saveCredentials(username, password);

        // 初始化数据库
        Realm.init(OAApplication.getInstance().getApplicationContext());
        // Each user id gets its own database file, for example id 42 opens 42.realm; on a schema
        // change the file is deleted instead of migrated.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(OAApplication.userInfo.getId()+".realm")
                .deleteRealmIfMigrationNeeded()
                .build());
        com.umeng.analytics.MobclickAgent.onProfileSignIn(username);
        // 用户保存完毕再回调，回调方据此判断是否已登录
        if(null!=callback){
            callback.onResult(true, "登录成功");
        }
    }

    @Override
    public void showToast(String message) {
        // Failures reach only the callback; with no callback set they are dropped.
        if(null!=callback){
            callback.onResult(false, message);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showMessage(Object o, String message, Object... args) {
        if(null!=callback){
            callback.onResult(false, message);
        }
        AppLogger.logError("LoginUtil", message);
    }

    /**
     * The null check lets this run even when userService was never assigned.
     */
    public void release(){
        if(null!=userService){
            userService.unsubscribe();
        }
    }
}
