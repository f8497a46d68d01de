/*
 * Sends a paged shop-name search as a GET to ucenter.search.searchShop. The parameter object can
 * be swapped between calls, and the district filter can be switched off.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 旧版门店搜索：按店名在区县内分页搜索
 */
public class SearchShopListRequest extends ApiRequest {

    public static class SearchShopParams {
        public String shopName;
        public String districtId;
        public int offset;
        /**
         * Default page size. Offset and limit are ints and so are always sent; for example, a
         * fresh object sends offset 0 and limit 20.
         */
        public int limit = 20;
    }

    private SearchShopParams params;
    private boolean includeRegion = true;

    public SearchShopListRequest(SearchShopParams params, Callbacks.SuccessCallback successCallback,
                                 Callbacks.ErrorCallback errorCallback) {
        super(successCallback, errorCallback, HttpRequest.HttpMethod.GET);
        this.params = params;
    }

    public void applyParams(SearchShopParams params) {
        this.params = params;
    }

    public void setIncludeRegion(boolean includeRegion) {
        this.includeRegion = includeRegion;
    }

    @Override
    protected String getApi() {
        return "ucenter.search.searchShop";
    }

    @Override
    protected void fillParams(RemovableRequestParams request) {
        add(request, "shop_name", params.shopName);
        // With includeRegion false, district_id is omitted even when it is set.
        if (includeRegion) {
            add(request, "district_id", params.districtId);
        }
        add(request, "offset", params.offset);
        add(request, "limit", params.limit);
    }
}
