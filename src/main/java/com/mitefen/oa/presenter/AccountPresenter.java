/*
 * Presenter for the customer list screen. Each action starts one repository request and registers
 * it through addSubscription. Success results go to a relay class that calls the package-private
 * view field directly. Only the own-list request sends errors to AccountErrorRelay, which shows an
 * empty list; the other three requests send errors to ApiExceptionCallback on the view.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import java.util.List;

public class AccountPresenter extends BasePresenter implements CustomerListContract.ActionView {

    public AccountPresenter(CustomerListContract.View2 view, CustomerListContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Package-private so that the relay classes in this package can call showCustomers and
     * showItems on it.
     */
    CustomerListContract.View2 view;
    private CustomerListContract.Model repository;

    @Override
    public void onSelected(String pageNum, String pageSize) {
        // Coordinates are read from static OAApplication fields at call time and sent as strings,
        // so 31.2 becomes "31.2"; the own-list request takes longitude first.
        String currentLatitude = ""+OAApplication.latitude;
        String currentLongitude = ""+OAApplication.longitude;
        // Success goes to AccountRelay. An error becomes an empty failed list rather than an
        // exception message.
        addSubscription(repository.loadCustomers(currentLongitude, currentLatitude, pageNum, pageSize)
                .subscribe(AccountRelay.create(this), AccountErrorRelay.create(this)));
    }

    @Override
    public void onBatchAction(int mode, String pageNum, List<String> products, List<String> filters, List<String> departments, List<String> coupons) {
        // mode is sent as its decimal string, so 2 becomes "2". The page that comes back goes
        // through SaveSettingsRelay into showCustomers.
        addSubscription(repository.loadFilteredCustomers(mode+"", pageNum, products, filters, departments, coupons)
                .subscribe(SaveSettingsRelay.create(this), new ApiExceptionCallback(view)));
    }

    @Override
    public void onDone() {
        // Loads the item list for showItems through LoadSettingsRelay, taking no arguments.
        addSubscription(repository.loadItems()
                .subscribe(LoadSettingsRelay.create(this), new ApiExceptionCallback(view)));
    }

    @Override
    public void onActionSuccess(int action, String item_id, String list_id, String content) {
        // action is sent as a string, for example 1 becomes "1". The resulting page goes through
        // FeedbackRelay into showCustomers.
        addSubscription(repository.loadCustomerPage(action+"", item_id, list_id, content)
                .subscribe(FeedbackRelay.create(this), new ApiExceptionCallback(view)));
    }
}
