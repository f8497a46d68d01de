/*
 * Error consumer for RxJava subscriptions: it logs every failure, answers an AuthException with a
 * toast and the login screen opened from the view's context, and shows any other error's message
 * in a toast.
 */
package com.mitefen.oa.network;

import com.mitefen.oa.e.view.BaseView;
import com.mitefen.oa.ui.activity.LoginActivity;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 统一处理接口异常：认证失效时提示并跳转登录，其余情况提示错误信息
 */
public class ApiExceptionCallback implements Consumer<Throwable> {

    private BaseView view;

    public ApiExceptionCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLogger.logError("ApiExceptionCallback", "出错了: " + throwable.toString());
        if (throwable instanceof AuthException) {
            ToastUtils.updateCachedToast("身份认证信息失效，请重新登录");
            LoginActivity.start(view.getContext());
        } else {
            throwable.printStackTrace();
            // A null message still produces a toast, ending in the text null.
            ToastUtils.updateCachedToast("出错了~ " + throwable.getMessage());
        }
    }


}
