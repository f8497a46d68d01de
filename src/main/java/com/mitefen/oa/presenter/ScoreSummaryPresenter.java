/*
 * Shows and toggles two notification switches. loadScores reads every notice status from the
 * server and reports whether indicator and trace are on. switchNotification flips one type and
 * reports its new state. Failures show the server message under "FAILURE". A toggle failure,
 * including a stream error, also reports the requested type as off.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ProfileContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class ScoreSummaryPresenter extends BasePresenter {

    private ProfileContract.Model repository;
    ProfileContract.View2 view;

    public ScoreSummaryPresenter(ProfileContract.View2 view, ProfileContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Reads the server's switches: notice type 1 is trace, 2 is indicator; a type the server
     * leaves out counts as on.
     */
    public void loadScores() {
        addSubscription(repository.loadProfiles()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        boolean trace = true;
                        boolean indicator = true;
                        // Later entries win. Example: if type 1 appears twice, with status 1 and
                        // then 0, trace ends false. Type ids other than 1 and 2 are ignored.
                        for (NoticeStatus status : result.response) {
                            if (status.getNoticeTypeId() == 1) {
                                // Only a status of exactly 1 counts as on; 0 or any other value
                                // counts as off.
                                trace = status.getStatus() == 1;
                            } else if (status.getNoticeTypeId() == 2) {
                                indicator = status.getStatus() == 1;
                            }
                        }
                        // The argument order puts indicator before trace, which is the reverse of
                        // how the variables are declared above.
                        view.showPermissions(true, indicator, trace);
                    } else {
                        view.showMessage("FAILURE", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }

    /**
     * Flips one notice type on the server; showProfile gets the type and its new state, or a
     * failure for that type.
     */
    public void switchNotification(int typeId) {
        addSubscription(repository.loadProfile(typeId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The type and state come from the server's reply, not from the request.
                        view.showProfile(true, result.response.getNoticeTypeId(), result.response.getStatus() == 1);
                    } else {
                        view.showMessage("FAILURE", result.message);
                        // The state is not re-read after a failure, and false is sent regardless
                        // of what the switch was before.
                        view.showProfile(false, typeId, false);
                    }
                }, throwable -> {
                    view.showProfile(false, typeId, false);
                    new ApiExceptionCallback(view).accept(throwable);
                }));
    }
}
