/*
 * Loads ranking data for a tabbed screen. loadRecords fetches the category list. searchRecords
 * fetches one category's ranking for a year and month, and tags the reply with the tab it was
 * asked for. A failed reply shows the server message and then still reports a failed, empty result
 * to the view.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.model.RankingRemoteImpl;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ContactContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class ExamRecordPresenter extends BasePresenter {

    private ContactContract.Model repository;
    ContactContract.View2 view;

    /**
     * Accepts the concrete RankingRemoteImpl but stores it as the contract model, so only contract
     * methods are called on it.
     */
    public ExamRecordPresenter(ContactContract.View2 view, RankingRemoteImpl repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Loads the ranking categories (tabs).
     */
    public void loadRecords() {
        addSubscription(repository.loadContacts()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showContacts(true, result.response);
                    } else {
                        view.showMessage("FAILURE", result.message);
                        // After the message, the list view also gets a failure with a null list.
                        view.showContacts(false, null);
                    }
                }, new ApiExceptionCallback(view)));
    }

    /**
     * Loads one category's ranking; type 1 is personal, 2 team. The result is reported under tab.
     */
    public void searchRecords(String year, String month, int tab, int type) {
        // Tab and type travel as strings. Example: tab 0 with type 2 sends "0" and "2".
        addSubscription(repository.loadContactDetail(year, month, String.valueOf(tab), String.valueOf(type))
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // A successful reply must carry a response. A null one throws inside this
                        // lambda, and RxJava routes that throwable to ApiExceptionCallback.
                        view.showContactsWithSelection(true, result.response.getList(), result.response.getSelf(), tab);
                    } else {
                        view.showMessage("FAILURE", result.message);
                        view.showContactsWithSelection(false, null, null, tab);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
