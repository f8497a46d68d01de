/*
 * Loads a page of shops from whichever API method the caller passes, sending type, filter,
 * shop-type, sort and paging fields.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 旧版门店列表，api 为调用方给出的方法名
 */
public class ShopListRequest extends ApiRequest {

    public static class ShopListParams {
        public String type;
        public String filterType;
        public String shopType;
        public String sortOrder;
        public int offset;
        public int limit;
    }

    private final String api;
    private ShopListParams params;

    public ShopListRequest(ShopListParams params, Callbacks.SuccessCallback successCallback,
                           Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method, String api) {
        super(successCallback, errorCallback, method);
        this.params = params;
        this.api = api;
    }

    public void applyParams(ShopListParams params) {
        this.params = params;
    }

    /** 从第一页重新加载 */
    public void reload() {
        // Resets the offset on the caller's own params object, so whoever holds that object also
        // sees offset 0 afterwards.
        params.offset = 0;
        execute();
    }

    @Override
    protected String getApi() {
        return api;
    }

    @Override
    protected void fillParams(RemovableRequestParams request) {
        add(request, "type", params.type);
        add(request, "filter_type", params.filterType);
        add(request, "shop_type", params.shopType);
        // sortOrder goes out under the name "sort". Null string fields are skipped, while offset
        // and limit are always sent, with limit 0 if it was never set.
        add(request, "sort", params.sortOrder);
        add(request, "offset", params.offset);
        add(request, "limit", params.limit);
    }
}
