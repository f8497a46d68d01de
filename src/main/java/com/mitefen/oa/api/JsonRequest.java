/*
 * Its nested SuccessCallback adds no methods to Callbacks.SuccessCallback.
 */
package com.mitefen.oa.api;

import com.mitefen.oa.net.Callbacks;

/**
 * 旧版接口请求的回调类型
 */
public interface JsonRequest {

    interface SuccessCallback extends Callbacks.SuccessCallback {
    }
}
