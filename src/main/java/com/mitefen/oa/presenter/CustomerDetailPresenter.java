/*
 * Drives customer editing. loadCustomer fetches one customer by id and shows it with
 * showCustomerUpdate. saveCustomer sends the edited bean and hands the response to a
 * ShopResultRelay built on this presenter. A failed reply shows the server message under
 * "FAILURE", and stream errors go to ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerEditContract;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

/**
 * 客户资料编辑：加载客户，保存客户
 */
public class CustomerDetailPresenter extends BasePresenter {

    private CustomerEditContract.Model model;
    CustomerEditContract.View2 view;

    @Inject
    public CustomerDetailPresenter(CustomerEditContract.Model model, CustomerEditContract.View2 view) {
        this.model = model;
        this.view = view;
    }

    public void loadCustomer(long id) {
        addSubscription(model.loadCustomer(id).subscribe(result -> {
            if (result.isSuccess()) {
                view.showCustomerUpdate(result.response);
            } else {
                view.showMessage("FAILURE", result.message);
            }
        }, new ApiExceptionCallback(view)));
    }

    public void saveCustomer(CustomerBean customer) {
        addSubscription(model.saveCustomer2(customer)
                .subscribe(ShopResultRelay.create(this), new ApiExceptionCallback(view)));
    }

    /**
     * Expects the response to hold a CustomerBean and shows it with showCustomer, which differs
     * from loadCustomer's showCustomerUpdate.
     */
    void handleResult(Response2 result) {
        if (result.isSuccess()) {
            view.showCustomer((CustomerBean) result.response);
        } else {
            view.showMessage("FAILURE", result.message);
        }
    }

    /**
     * Calls the base unsubscribe so that the loads and saves added through addSubscription are
     * released together.
     */
    public void detach() {
        unsubscribe();
    }
}
