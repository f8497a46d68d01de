/*
 * Contract for login: the model logs in or registers by name and password, and the view shows a
 * UserInfoBean or a toast message.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.bean.page.AuthResponse;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface UserContract {

    interface View2 extends BaseView {

        void showUser(UserInfoBean bean);

        void showToast(String msg);
    }

    interface Model {

        /**
         * Emits an AuthResponse, while showUser takes a UserInfoBean.
         */
        Observable<Response2<AuthResponse>> login2(String name, String pwd);
        /**
         * Registration emits an untyped Response2<Object>.
         */
        Observable<Response2<Object>> register(String name, String pwd);
    }
}
