/*
 * Contract for profiles. The model loads all NoticeStatus entries or one by id. The view shows a
 * profile by id with refresh and no-data flags, plus edit, delete and demo permission flags.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface ProfileContract {

    interface View2 extends BaseView {

        void showProfile(boolean refresh, int id, boolean noDate);

        void showPermissions(boolean isEdit, boolean isDelete, boolean isDemo);
    }

    interface Model {

        Observable<Response2<List<NoticeStatus>>> loadProfiles();

        Observable<Response2<NoticeStatus>> loadProfile(int id);
    }
}
