/*
 * Shared, stateless error consumer for the district list load. It ignores the error and shows a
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
final class MapLoadErrorConsumer implements Consumer {
    private static final MapLoadErrorConsumer INSTANCE = new MapLoadErrorConsumer();
    private MapLoadErrorConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object o) {
        ToastUtils.showShortToast("获取区县列表失败");
    }
}
