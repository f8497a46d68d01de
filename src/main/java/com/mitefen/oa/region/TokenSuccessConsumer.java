package com.mitefen.oa.region;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.page.QiniuTokenBean;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.net.ResultCallback;
import com.ralsanix.common.utils.PrefsUtil;

import io.reactivex.functions.Consumer;

/**
 * On a successful response, stores the token (also in prefs base_data/token), channel,
 * versionCode and refresh time in OAApplication before calling back. An upload started from the
 * callback therefore uses the new token. An unsuccessful response reports (false, null).
 */
final class TokenSuccessConsumer implements Consumer {
  private final ResultCallback callback;

  private TokenSuccessConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(ResultCallback callback) {
    return new TokenSuccessConsumer(callback);
  }

  @Override
  public void accept(Object responseObject) {
    Response2 response = (Response2) responseObject;
    if (response.isSuccess()) {
      //获取token并保存
      OAApplication.appKey = ((QiniuTokenBean) response.response).getToken();
      PrefsUtil.save(OAApplication.getInstance(), "base_data", "token", OAApplication.appKey);
      OAApplication.channel = ((QiniuTokenBean) response.response).getChannel();
      OAApplication.versionCode = ((QiniuTokenBean) response.response).getVersionCode();
      OAApplication.lastUpdateTime = System.currentTimeMillis();
      if(callback != null){
        callback.onResult(true,null);
      }
    } else {
      if(callback != null){
        callback.onResult(false,null);
      }
    }
  }
}
