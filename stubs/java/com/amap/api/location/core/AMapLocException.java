// Stand-in for AMap location SDK 1.x AMapLocException: the error of a fix; the stand-in's fixes never fail.
package com.amap.api.location.core;

public class AMapLocException {
    public int getErrorCode() {
        return 0;
    }
}
