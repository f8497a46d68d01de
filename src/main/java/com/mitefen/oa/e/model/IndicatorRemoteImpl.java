/*
 * Posts a visit record bean, flattened to a map, to the indicator save endpoint with the login
 * token, as the PasswordContract model.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.e.view.PasswordContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 指标保存远程数据获取类，实现其接口方法，使之具备指标保存远程数据获取的功能
 */
public class IndicatorRemoteImpl implements PasswordContract.Model {
    @Inject
    public IndicatorRemoteImpl() { /* Empty */ }

    @Override
    public Observable<Response2<VisitRecordBean>> changePassword(final VisitRecordBean indicator) {
        // changePassword only saves the given bean. toMap() is called at once, so a null indicator
        // fails before any Observable is returned.
        return OAApplication.getInstance()
                            .getApi()
                            .saveIndicator(indicator.toMap(),
                                OAApplication.getInstance().getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

}
