/*
 * Wraps throttleFirst for use with compose: with millis 500, items at 0, 200 and 600 ms emit only
 * those at 0 and 600.
 */
package com.mitefen.oa.common.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;

public class RxTransformers {

    /** 防重复点击：间隔 millis 毫秒内只取第一次 */
    public static <T> ObservableTransformer<T, T> throttleClicks(long millis) {
        return upstream -> upstream.throttleFirst(millis, TimeUnit.MILLISECONDS);
    }
}
