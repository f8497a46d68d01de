/*
 * RxJava consumer that passes each emitted value to onDistrictLocated on the held
 * CustomerSelectActivity.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;

final class CustomerSelectDistrictConsumer implements io.reactivex.functions.Consumer {
    private final CustomerSelectActivity activity;

    private CustomerSelectDistrictConsumer(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CustomerSelectActivity activity) {
        return new CustomerSelectDistrictConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The raw Consumer type makes this cast unchecked, so a value that is not a DistrictBean
        // throws ClassCastException here.
        this.activity.onDistrictLocated((DistrictBean) obj);
    }
}
