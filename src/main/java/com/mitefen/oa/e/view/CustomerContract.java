/*
 * Contract for one customer. The model loads a CustomerBean by string id and a PhotosResponse
 * search by city and tag ids; the view shows the customer or a save result.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PhotosResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerContract {

    interface View2 extends BaseView {

        void showCustomer(CustomerBean bean);

        void showSaveResult(boolean success, String msg);
    }

    interface Model {

        /**
         * Takes the id as a String, while CustomerEditContract.loadCustomer takes a long.
         */
        Observable<Response2<CustomerBean>> loadCustomer(String id);

        /**
         * Emits a PhotosResponse, a type that no view callback in this contract takes.
         */
        Observable<Response2<PhotosResponse>> loadCustomerSearch(String city, List<String> tagIds);
    }

}
