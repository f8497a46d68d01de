/*
 * Checks typed shop names for duplicates. Each keyword change asks the remote for customers in the
 * current city and district, near the stored coordinates. The results are split into same-area and
 * other-area lists for the view. A counter tags each request so that only the newest reply reaches
 * the view.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.e.model.CustomerSearchRemoteImpl;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerSelectContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 录入客户时按店名查重：本区县的同名店与其他区县的分开显示；尚无区县时先请求定位
 */
public class CustomerSearchPresenter extends BasePresenter implements CustomerSelectContract.SearchView2 {

    private final CustomerSearchRemoteImpl remote;
    private final CustomerSelectContract.ListView2 view;
    /**
     * Id of the newest keyword request. A reply whose captured id differs from this one is
     * dropped.
     */
    private int latestRequest;

    public CustomerSearchPresenter(CustomerSearchRemoteImpl remote, CustomerSelectContract.ListView2 view) {
        this.remote = remote;
        this.view = view;
    }

    @Override
    public void onKeywordChanged(String key) {
        // Incremented before the location check, so a keyword skipped for lack of a location still
        // makes any earlier reply stale. Example: keys "a" then "ab" get ids 1 and 2; if the reply
        // for "a" arrives last, it compares 1 with 2 and is ignored.
        final int requestId = ++latestRequest;
        // No request is sent while the city or district is unknown. The view only shows its
        // loading state, and this method does not retry the keyword.
        if (OAApplication.currentCity == null || OAApplication.currentDistrict == null) {
            view.showLoading2();
            return;
        }
        addSubscription(remote.loadCustomers(key, OAApplication.currentCity.getId(),
                OAApplication.currentDistrict.getId(), OAApplication.longitude + "", OAApplication.latitude + "")
                .subscribe(result -> {
                    if (requestId != latestRequest) {
                        return;
                    }
                    // A failed reply, or one with no list, clears the view with a failure flag and
                    // null lists.
                    if (!result.isSuccess() || result.response == null) {
                        view.showCustomers(false, null, null);
                        return;
                    }
                    List<CustomerBean> nearby = new ArrayList<>();
                    List<CustomerBean> others = new ArrayList<>();
                    // An isSameArea value of exactly 1 puts the customer in the first list; 0 or
                    // any other value puts it in the second.
                    for (CustomerBean customer : result.response) {
                        (customer.getIsSameArea() == 1 ? nearby : others).add(customer);
                    }
                    view.showCustomers(true, nearby, others);
                }, error -> {
                    // Errors are shown only for the newest request, matching the staleness check
                    // on success.
                    if (requestId == latestRequest) {
                        view.showCustomers(false, null, null);
                    }
                }));
    }
}
