/*
 * Supplies the option lists and staff data for the user-info contract, each method forwarding one
 * call to the shared API from OAApplication. The API call, not the method name, decides which list
 * comes back: loadRoles, loadDepartments, loadPositions, loadLevels and loadTags read the customer
 * label, next follow, intention, follow way and follow status lists, in that order. Every stream
 * subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.BaseOptionsBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.e.view.UserInfoContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class OptionsRemoteSource implements UserInfoContract.Model {

    @Inject
    public OptionsRemoteSource() {}

    @Override
    public Observable<Response2<List<ParamBean>>> loadRoles() {
        return OAApplication.getInstance().getApi().getCustomerLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadDepartments() {
        return OAApplication.getInstance().getApi().getNextFollowList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadPositions() {
        return OAApplication.getInstance().getApi().getIntentionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadLevels() {
        return OAApplication.getInstance().getApi().getFollowWaysList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadTags() {
        return OAApplication.getInstance().getApi().getFollowStatusList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<BaseOptionsBean>> loadOptions() {
        return OAApplication.getInstance().getApi().getBaseOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response2<List<StaffBean>>> loadAssignees() {
        // Here subscribeOn comes after observeOn, yet the request still subscribes on io, because
        // subscribeOn affects the source wherever it sits in the chain; results still arrive on
        // the main thread.
        return OAApplication.getInstance().getApi().getStaffList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response2<UserInfoBean>> loadUserInfo(long staffId) {
        // The long id becomes a decimal string by concatenation, so 42 is sent as "42".
        return OAApplication.getInstance().getApi().getStaffInfo(staffId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
