// Stand-in for AMap map SDK 2.x RouteOverlay (base of the route overlays): draws a route's end markers and line on the served AMap.
package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.Path;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    private final AMap map;
    private final List<LatLng> points = new ArrayList<>();
    private final LatLng start;
    private final LatLng end;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline line;

    RouteOverlay(AMap map, Path path, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.start = latLng(start);
        this.end = latLng(end);
        for (LatLonPoint p : path.getPolyline()) {
            points.add(latLng(p));
        }
    }

    private static LatLng latLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    /** The stand-in's routes are straight lines, so there are no node icons to show or hide. */
    public void setNodeIconVisibility(boolean visible) {
    }

    public void addToMap() {
        markers.add(map.addMarker(new MarkerOptions().position(start).icon(getStartBitmapDescriptor())));
        markers.add(map.addMarker(new MarkerOptions().position(end).icon(getEndBitmapDescriptor())));
        // Unlike the SDK's route overlays, which draw each step of the path as its own segment
        // with node markers, this stub draws the whole path as a single line with a fixed width
        // and colour.
        line = map.addPolyline(new PolylineOptions().addAll(points).width(18f).color(0xFF537EDC));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (line != null) {
            line.remove();
            line = null;
        }
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(start).include(end);
        for (LatLng p : points) {
            bounds.include(p);
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }
}
