/*
 * Sends one talk record to ucenter.talk.save. The bean given to the constructor is only read when
 * fillParams runs, and seven of its fields each become one request parameter.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.bean.TalkRecordBean;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 保存沟通记录：time 为秒，intentions 以逗号分隔
 */
public class TalkSaveRequest extends ApiRequest {

    /**
     * Kept by reference, not copied, so fillParams reads the bean's field values as they are when
     * the parameters are built.
     */
    private final TalkRecordBean bean;

    public TalkSaveRequest(TalkRecordBean bean, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.bean = bean;
    }

    @Override
    protected String getApi() {
        return "ucenter.talk.save";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        // Keys are the server's snake_case names, and the time field must already be in seconds.
        add(params, "shop_id", bean.shopId);
        add(params, "summary", bean.summary);
        add(params, "type", bean.type);
        add(params, "intention", bean.intention);
        add(params, "image_url", bean.imageUrl);
        add(params, "time", bean.time);
        add(params, "intentions", bean.intentions);
    }
}
