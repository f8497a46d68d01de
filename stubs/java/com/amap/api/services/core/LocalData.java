// Stand-in's own data for the AMap search and location stand-ins: reads districts.json beside it (centres [lng, lat], bounds [minLng, minLat, maxLng, maxLat] once per rectangle).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class LocalData {
    /** Result codes as the app compares them: 0 is success. */
    public static final int OK = 0, INVALID_PARAMETER = 24, NO_DATA = 31;

    public static final class Area {
        public final String name, adcode, citycode;
        public final Area parent;
        public final LatLonPoint center;
        public final List<Area> children = new ArrayList<>();
        final double[] bounds;

        Area(JSONObject o, Area parent) throws JSONException {
            this.parent = parent;
            name = o.getString("name");
            adcode = o.optString("adcode");
            citycode = o.optString("citycode");
            JSONArray c = o.getJSONArray("center");
            center = new LatLonPoint(c.getDouble(1), c.getDouble(0));
            JSONArray b = o.optJSONArray("bounds");
            bounds = b == null ? null : new double[b.length()];
            for (int i = 0; bounds != null && i < bounds.length; i++) {
                bounds[i] = b.getDouble(i);
            }
        }
    }

    public static final class Poi {
        public final String title, typeCode;
        public final LatLonPoint point;

        Poi(JSONArray a) throws JSONException {
            title = a.getString(0);
            typeCode = a.getString(1);
            point = new LatLonPoint(a.getDouble(3), a.getDouble(2));
        }
    }

    private static List<Area> areas;
    private static List<Poi> pois;

    private LocalData() {
    }

    /** Every province, city, district and township, parents before children. */
    public static synchronized List<Area> areas() {
        load();
        return areas;
    }

    public static synchronized List<Poi> pois() {
        load();
        return pois;
    }

    private static void load() {
        if (areas != null) {
            return;
        }
        try (InputStream in = LocalData.class.getResourceAsStream("districts.json")) {
            JSONObject root = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<Area> a = new ArrayList<>();
            JSONArray top = root.getJSONArray("areas");
            for (int i = 0; i < top.length(); i++) {
                addArea(top.getJSONObject(i), null, a);
            }
            List<Poi> p = new ArrayList<>();
            JSONArray list = root.getJSONArray("pois");
            for (int i = 0; i < list.length(); i++) {
                p.add(new Poi(list.getJSONArray(i)));
            }
            areas = Collections.unmodifiableList(a);
            pois = Collections.unmodifiableList(p);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("districts.json", e);
        }
    }

    private static void addArea(JSONObject o, Area parent, List<Area> out) throws JSONException {
        Area area = new Area(o, parent);
        out.add(area);
        if (parent != null) {
            parent.children.add(area);
        }
        JSONArray children = o.optJSONArray("children");
        for (int i = 0; children != null && i < children.length(); i++) {
            addArea(children.getJSONObject(i), area, out);
        }
    }

    /** The district whose bounds (any of its rectangles) hold the point (the one with the nearest centre on a shared edge), or null. */
    public static Area district(double lat, double lng) {
        Area best = null;
        for (Area a : areas()) {
            double[] b = a.bounds;
            for (int i = 0; b != null && i < b.length; i += 4) {
                if (lng >= b[i] && lat >= b[i + 1] && lng <= b[i + 2] && lat <= b[i + 3]
                        && (best == null || distance(lat, lng, a.center) < distance(lat, lng, best.center))) {
                    best = a;
                }
            }
        }
        return best;
    }

    /** The child of the area whose centre is nearest to the point, or null. */
    public static Area nearestChild(Area area, double lat, double lng) {
        Area best = null;
        for (Area c : area.children) {
            if (best == null || distance(lat, lng, c.center) < distance(lat, lng, best.center)) {
                best = c;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat, double lng, LatLonPoint p) {
        double dLat = Math.toRadians(p.getLatitude() - lat), dLng = Math.toRadians(p.getLongitude() - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(p.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Delivers a search result later on the main thread, as the SDK does. */
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
