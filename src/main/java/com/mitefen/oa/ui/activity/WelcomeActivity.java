/*
 * Splash screen that waits for two things at the same time: a 2000 ms timer and, when user info is
 * stored, an automatic login. Each one sets its own flag and then calls navigateIfReady, which
 * acts only when both flags are true, so whichever finishes second does the navigation. It opens
 * MainActivity when logged in and LoginActivity otherwise, passes on the notification flag from
 * the starting Intent, and finishes.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.region.LoginUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 开屏启动页面，检验token是否有效。有效则进入首页，无效则进入登录页
 */
public class WelcomeActivity extends OABaseActivity {

    private boolean fromNotification = false;

    private Disposable timerDisposable;

    boolean loginChecked = false;
    boolean timerDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromNotification = getIntent().getBooleanExtra("app_start_from_notification",false);


        //请求自动登录，与开屏计时同时进行
        if (!TextUtils.isEmpty(OAApplication.getInstance().getUserInfo())) {
            LoginUtil loginPresenter = new LoginUtil(this);
            loginPresenter.autoLogin();
            loginPresenter.setCallback((result, msg) -> {
                loginChecked = true;
                navigateIfReady();
            });
        }else{
            // With no stored user info there is no login to wait for, so this flag is set at once;
            // the timer alone then decides when to navigate.
            loginChecked = true;
            navigateIfReady();
        }

        timerDisposable = Observable.timer(2000,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread(),true)
        .subscribe(tick -> {
            timerDone = true;
            navigateIfReady();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer keeps a pending tick from calling navigateIfReady after the activity
        // is gone.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    final void navigateIfReady(){
        if (loginChecked && timerDone) {
            Intent intent = new Intent();
            intent.putExtra("app_start_from_notification", fromNotification);
            if (LoginUtil.isLoggedIn()) {
                intent.setClass(activity, MainActivity.class);

            } else {
                intent.setClass(activity, LoginActivity.class);

            }

            startActivity(intent);
            //跳转动画，淡进淡出
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }
}
