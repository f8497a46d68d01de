package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.NoticeStatusBean;
import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.n;

public interface ChannelContract {

    interface View2 extends BaseView {

        void showChannel(NoticeStatusBean bean);

        void showResult(String msg, boolean success);

        void showChannelInfo(ShopFlagsBean bean);
    }

    interface Model {

        /**
         * Returns ShopFlagsBean, the type showChannelInfo takes, not the NoticeStatusBean that
         * showChannel takes.
         */
        n<Response2<ShopFlagsBean>> loadChannel(int status);

        /**
         * The response body is an untyped Object.
         */
        n<Response2<Object>> updateChannel(int status, String code);
    }
}
