/*
 * Fetches notices through the shared API with the fixed arguments 0 and 10 and delivers them on
 * the Android main thread. It has no injection constructor, and HomePresenter creates it directly.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.Notice;
import com.mitefen.oa.net.ListResponse;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class NoticeRemoteSource{

    public Observable<ListResponse<List<Notice>>> fetchNotices() {
        return OAApplication.getInstance().getApi().getNoticeData(0, 10)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
