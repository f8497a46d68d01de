// Stand-in for AMap search SDK's RouteSearch (2.x listener, no ride routes): a straight-line route at the mode's speed (bus 20, drive 40, walk 5 km/h), answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the AMap SDK class, this stub has no synchronous calculateBusRoute, calculateDriveRoute
 * or calculateWalkRoute.
 */
public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final OnRouteSearchListener target = listener;
        final FromAndTo fromAndTo = query == null ? null : query.fromAndTo;
        LocalData.post(() -> {
            List<LatLonPoint> line = line(fromAndTo);
            if (target != null) {
                target.onBusRouteSearched(line == null ? null : new BusRouteResult(fromAndTo.from, fromAndTo.to,
                        Collections.singletonList(new BusPath(line, distance(line), 20))), code(line));
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final OnRouteSearchListener target = listener;
        final FromAndTo fromAndTo = query == null ? null : query.fromAndTo;
        LocalData.post(() -> {
            List<LatLonPoint> line = line(fromAndTo);
            if (target != null) {
                target.onDriveRouteSearched(line == null ? null : new DriveRouteResult(fromAndTo.from, fromAndTo.to,
                        Collections.singletonList(new DrivePath(line, distance(line), 40))), code(line));
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final OnRouteSearchListener target = listener;
        final FromAndTo fromAndTo = query == null ? null : query.fromAndTo;
        LocalData.post(() -> {
            List<LatLonPoint> line = line(fromAndTo);
            if (target != null) {
                target.onWalkRouteSearched(line == null ? null : new WalkRouteResult(fromAndTo.from, fromAndTo.to,
                        Collections.singletonList(new WalkPath(line, distance(line), 5))), code(line));
            }
        });
    }

    /** The route's points, or null for a query without both ends. */
    private static List<LatLonPoint> line(FromAndTo fromAndTo) {
        return fromAndTo == null || fromAndTo.from == null || fromAndTo.to == null ? null
                : new ArrayList<>(Arrays.asList(fromAndTo.from, fromAndTo.to));
    }

    private static float distance(List<LatLonPoint> line) {
        LatLonPoint from = line.get(0);
        return (float) LocalData.distance(from.getLatitude(), from.getLongitude(), line.get(1));
    }

    private static int code(List<LatLonPoint> line) {
        return line == null ? LocalData.INVALID_PARAMETER : LocalData.OK;
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * mode, city and nightFlag are ignored, whereas the AMap SDK uses them to choose and limit
         * bus routes.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * mode, passedByPoints, avoidPolygons and avoidRoad are ignored, so unlike in the AMap SDK
         * the route never passes or avoids anything.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * mode is ignored.
         */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }
}
