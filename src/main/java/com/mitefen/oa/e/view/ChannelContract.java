/*
 * Contract for a channel screen. The model reads flags by status and updates the status with a
 * code; the view shows a NoticeStatusBean, a ShopFlagsBean, or a text result with a success flag.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.NoticeStatusBean;
import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

public interface ChannelContract {

    interface View2 extends BaseView {

        void showChannel(NoticeStatusBean bean);

        void showResult(String msg, boolean success);

        void showChannelInfo(ShopFlagsBean bean);
    }

    interface Model {

        /**
         * The result type matches showChannelInfo, not showChannel.
         */
        Observable<Response2<ShopFlagsBean>> loadChannel(int status);

        /**
         * The payload is an untyped Object, while showResult takes only a message and a success
         * flag.
         */
        Observable<Response2<Object>> updateChannel(int status, String code);
    }
}
