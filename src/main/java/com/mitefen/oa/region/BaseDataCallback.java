/*
 * Adapter that turns a network success callback into a call on a BaseDataLoader: create wraps the
 * loader, and onSuccess hands the parsed response to its package-private handleResponse, which is
 * why this class sits in the same package.
 */
package com.mitefen.oa.region;

import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.net.Callbacks;

final class BaseDataCallback implements Callbacks.SuccessCallback{
    private final BaseDataLoader owner;
    private BaseDataCallback(BaseDataLoader owner) {
        this.owner = owner;
    }
    public static Callbacks.SuccessCallback create(BaseDataLoader owner){
        return new BaseDataCallback(owner);
    }

    @Override
    public void onSuccess(CommonJsonBean responseBean) {
        owner.handleResponse(responseBean);
    }
}
