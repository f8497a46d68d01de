/*
 * Pairs a success callback, which receives the parsed bean, with an error callback, which receives
 * a message.
 */
package com.mitefen.oa.net;

import com.mitefen.oa.bean.CommonJsonBean;

/**
 * 旧版接口请求的回调
 */
public interface Callbacks {

    interface SuccessCallback {
        void onSuccess(CommonJsonBean response);
    }

    interface ErrorCallback {
        void onFailure(String message);
    }
}
