/*
 * Loads option lists and the details of one user, and hands each result to the view together with
 * a success flag. loadOptions starts six independent requests (options, roles, tags, levels,
 * positions and departments), each under its own subscription. The code sets no order among their
 * replies, and a failure of one list does not stop the others. loadLists and loadUserInfo each
 * make one request, and errors thrown there go to ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.BaseOptionsBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.UserInfoContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import java.util.List;

public class OptionsPresenter extends BasePresenter {

    private UserInfoContract.Model repository;
    UserInfoContract.View2 view;

    public OptionsPresenter(UserInfoContract.Model repository, UserInfoContract.View2 view) {
        this.view = view;
        this.repository = repository;
    }

    public void loadOptions() {
        // Each request in this method handles its own thrown error and reports it exactly like an
        // unsuccessful reply, with false and null, so the view has a single failure path per list.
        addSubscription(repository.loadOptions()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showOptions(true, result.response);
                    } else {
                        // The cast gives the null a type, so the call resolves to the showOptions
                        // overload that takes a BaseOptionsBean.
                        view.showOptions(false, (BaseOptionsBean) null);
                    }
                }, throwable -> {
                    view.showOptions(false, (BaseOptionsBean) null);
                }));

        addSubscription(repository.loadRoles()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showRoles(true, result.response);
                    } else {
                        // The raw List cast types the null so the call resolves to the showRoles
                        // that takes a List.
                        view.showRoles(false, (List) null);
                    }
                }, throwable -> {
                    view.showRoles(false, (List) null);
                }));

        addSubscription(repository.loadTags()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showTags(true, result.response);
                    } else {
                        view.showTags(false, null);
                    }
                }, throwable -> {
                    view.showTags(false, null);
                }));

        addSubscription(repository.loadLevels()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showLevels(true, result.response);
                    } else {
                        view.showLevels(false, null);
                    }
                }, throwable -> {
                    view.showLevels(false, null);
                }));

        addSubscription(repository.loadPositions()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showPositions(true, result.response);
                    } else {
                        view.showPositions(false, null);
                    }
                }, throwable -> {
                    view.showPositions(false, null);
                }));

        addSubscription(repository.loadDepartments()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showDepartments(true, result.response);
                    } else {
                        view.showDepartments(false, null);
                    }
                }, throwable -> {
                    view.showDepartments(false, null);
                }));
    }

    public void loadLists() {
        // Assignees load apart from loadOptions; here an error thrown by the request goes to
        // ApiExceptionCallback, not to showAssignees.
        addSubscription(repository.loadAssignees()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showAssignees(true, result.response);
                    } else {
                        view.showAssignees(false, null);
                    }
                }, new ApiExceptionCallback(view)));
    }

    public void loadUserInfo(long userId) {
        addSubscription(repository.loadUserInfo(userId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showUserInfo(true, result.response);
                    } else {
                        // The cast types the null so the call resolves to the showUserInfo that
                        // takes a UserInfoBean.
                        view.showUserInfo(false, (UserInfoBean) null);
                    }
                }, new ApiExceptionCallback(view)));

    }
}
