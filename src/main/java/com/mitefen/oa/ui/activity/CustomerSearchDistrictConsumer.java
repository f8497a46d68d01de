/*
 * RxJava consumer that passes each emitted value to onDistrictLocated on the held activity.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;

final class CustomerSearchDistrictConsumer implements io.reactivex.functions.Consumer {
    private final CustomerSearchActivity activity;

    private CustomerSearchDistrictConsumer(CustomerSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CustomerSearchActivity activity) {
        return new CustomerSearchDistrictConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The raw Consumer type makes this cast unchecked, so a value that is not a DistrictBean
        // throws ClassCastException here.
        this.activity.onDistrictLocated((DistrictBean) obj);
    }
}
