/*
 * Contract for editing a customer. The model loads a CustomerBean by long id and saves one, each
 * wrapped in Response2; the view shows both the loaded and the updated customer.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface CustomerEditContract {

    interface View2 extends BaseView {

        void showCustomer(CustomerBean bean);

        void showCustomerUpdate(CustomerBean bean);
    }

    interface Model {

        Observable<Response2<CustomerBean>> loadCustomer(long id);

        /**
         * Sends the whole bean and emits a CustomerBean, the type showCustomerUpdate takes.
         */
        Observable<Response2<CustomerBean>> saveCustomer2(CustomerBean bean);
    }
}
