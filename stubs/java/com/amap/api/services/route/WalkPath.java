// Stand-in for AMap search SDK's WalkPath: a walk route found by the RouteSearch stand-in.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkPath extends Path {
    WalkPath(List<LatLonPoint> polyline, float distance, int kmPerHour) {
        super(polyline, distance, kmPerHour);
    }
}
