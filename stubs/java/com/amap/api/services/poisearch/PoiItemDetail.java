// Stand-in for AMap search SDK 2.x PoiItemDetail: named by the app's OnPoiSearchListener only; the stand-in never searches details.
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
