package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.MainPageBean;
import com.mitefen.oa.bean.UnreadCountBean;
import com.mitefen.oa.e.view.RegionContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.n;
import io.reactivex.schedulers.Schedulers;

public class MainPageRemoteSource implements RegionContract.Model {

    @Inject
    public MainPageRemoteSource() {}

    @Override
    public n<Response2<MainPageBean>> loadRegion(String regionCode) {
        return OAApplication.getInstance().getApi().getMainPageData(regionCode)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public n<Response2<UnreadCountBean>> loadRegions() {
        String code = OAApplication.getInstance().getToken();
        return OAApplication.getInstance().getApi().getNotificationUnreadCount(code)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
