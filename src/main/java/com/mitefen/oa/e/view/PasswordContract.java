/*
 * Contract for a password change: the model submits a VisitRecordBean and emits one back in
 * Response2, and the view shows a result flag and a message.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface PasswordContract {

    interface View2 extends BaseView {

        void showPasswordResult(boolean result, String msg);
    }

    interface Model {

        /**
         * Sends and receives the same bean type.
         */
        Observable<Response2<VisitRecordBean>> changePassword(VisitRecordBean password);
    }

}
