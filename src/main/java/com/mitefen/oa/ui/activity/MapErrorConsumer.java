/*
 * Shared, stateless error consumer for the location stream. It ignores the error value and shows a
 * fixed short toast.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.utils.ToastUtils;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapErrorConsumer implements Consumer {
    private static final MapErrorConsumer INSTANCE = new MapErrorConsumer();
    private MapErrorConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object o) {
        ToastUtils.showShortToast("定位失败~~~");
    }
}
