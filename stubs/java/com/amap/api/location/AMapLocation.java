// Stand-in for AMap location SDK 1.x AMapLocation: a fix with the city and district that the search stand-in's district data gives its point.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;
import com.amap.api.services.core.LocalData;

public class AMapLocation extends Location {
    private final String city;
    private final String district;

    AMapLocation(String provider, double latitude, double longitude) {
        super(provider);
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        LocalData.Area area = LocalData.district(latitude, longitude);
        city = area == null ? "" : area.parent.name;
        district = area == null ? "" : area.name;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public AMapLocException getAMapException() {
        return new AMapLocException();
    }
}
