/*
 * Error consumer for location lookups; it ignores the thrown value and shows the same short
 * failure toast each time.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.utils.ToastUtils;

final class CustomerSearchErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * It keeps no state, so create hands out this single shared instance.
     */
    private static final CustomerSearchErrorConsumer INSTANCE = new CustomerSearchErrorConsumer();

    private CustomerSearchErrorConsumer() {
    }

    public static io.reactivex.functions.Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ToastUtils.showShortToast("定位失败~~~");
    }
}
