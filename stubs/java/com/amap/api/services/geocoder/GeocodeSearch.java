// Stand-in for AMap search SDK's GeocodeSearch: reverse geocodes a point over the stand-in's district data (LocalData) and answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

/**
 * Unlike the AMap SDK class, this stub has no forward geocoding (getFromLocationNameAsyn) and no
 * synchronous getFromLocation, so onGeocodeSearched is never called.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        LocalData.post(() -> {
            if (target == null) {
                return;
            }
            if (query == null || query.getPoint() == null) {
                target.onRegeocodeSearched(null, LocalData.INVALID_PARAMETER);
                return;
            }
            RegeocodeAddress address = addressOf(query.getPoint(), query.radius);
            target.onRegeocodeSearched(address == null ? null : new RegeocodeResult(query, address),
                    address == null ? LocalData.NO_DATA : LocalData.OK);
        });
    }

    /** Province, city, district and township of the point, the formatted address ending with the nearest place within the radius. */
    private static RegeocodeAddress addressOf(LatLonPoint point, float radius) {
        double lat = point.getLatitude(), lng = point.getLongitude();
        LocalData.Area district = LocalData.district(lat, lng);
        if (district == null) {
            return null;
        }
        LocalData.Area township = LocalData.nearestChild(district, lat, lng);
        String townshipName = township == null ? "" : township.name;
        String province = district.parent.parent.name, city = district.parent.name;
        String nearest = "";
        double nearestDistance = radius;
        for (LocalData.Poi poi : LocalData.pois()) {
            double d = LocalData.distance(lat, lng, poi.point);
            if (d <= nearestDistance) {
                nearest = poi.title;
                nearestDistance = d;
            }
        }
        return new RegeocodeAddress(province + city + district.name + townshipName + nearest,
                province, city, district.name, townshipName);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
