// Stand-in for AMap search SDK's Path: a route's points, length (metres) and time (seconds) at the mode's speed.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class Path {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    Path(List<LatLonPoint> polyline, float distance, int kmPerHour) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = Math.round(distance * 3.6 / kmPerHour);
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
