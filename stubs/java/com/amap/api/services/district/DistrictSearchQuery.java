// Stand-in for AMap search SDK's DistrictSearchQuery: the name or adcode to look for.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
