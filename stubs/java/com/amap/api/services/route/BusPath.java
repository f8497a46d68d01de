// Stand-in for AMap search SDK's BusPath: a bus route found by the RouteSearch stand-in.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusPath extends Path {
    BusPath(List<LatLonPoint> polyline, float distance, int kmPerHour) {
        super(polyline, distance, kmPerHour);
    }
}
