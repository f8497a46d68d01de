// Stand-in for AMap search SDK's PoiSearch (2.x listener): searches the stand-in's places (LocalData) by type and distance and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the AMap SDK class, there is no synchronous searchPOI and no detail search, so
 * onPoiItemDetailSearched is never called.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final Query q = query;
        final SearchBound b = bound;
        LocalData.post(() -> {
            ArrayList<PoiItem> page = new ArrayList<>();
            // A query with neither a bound nor a city is refused here, while the AMap SDK takes an
            // empty city as the whole country.
            int code = q == null || q.keyword.isEmpty() && q.types.isEmpty() || b == null && q.city.isEmpty()
                    ? LocalData.INVALID_PARAMETER : search(q, b, page);
            if (target != null) {
                target.onPoiSearched(new PoiResult(page), code);
            }
        });
    }

    /** Fills the query's page of matching places, nearest the bound's centre first. */
    private static int search(Query q, SearchBound b, List<PoiItem> page) {
        List<String> prefixes = new ArrayList<>();
        for (String type : q.types.split("\\|")) {
            while (type.endsWith("00") && type.length() > 2) {
                type = type.substring(0, type.length() - 2);
            }
            prefixes.add(type);
        }
        List<PoiItem> found = new ArrayList<>();
        for (LocalData.Poi poi : LocalData.pois()) {
            if (!poi.title.contains(q.keyword) || !q.types.isEmpty() && !startsWithAny(poi.typeCode, prefixes)) {
                continue;
            }
            if (b == null) {
                LocalData.Area district = LocalData.district(poi.point.getLatitude(), poi.point.getLongitude());
                if (district != null && (q.city.equals(district.parent.name) || q.city.equals(district.parent.adcode)
                        || q.city.equals(district.parent.citycode))) {
                    found.add(new PoiItem(poi.title, 0));
                }
            } else {
                double d = LocalData.distance(b.center.getLatitude(), b.center.getLongitude(), poi.point);
                if (d <= b.radius) {
                    found.add(new PoiItem(poi.title, (int) Math.round(d)));
                }
            }
        }
        Collections.sort(found, (x, y) -> x.getDistance() - y.getDistance());
        int from = Math.max(q.pageNum - 1, 0) * q.pageSize;
        page.addAll(found.subList(Math.min(from, found.size()), Math.min(from + q.pageSize, found.size())));
        return page.isEmpty() ? LocalData.NO_DATA : LocalData.OK;
    }

    private static boolean startsWithAny(String typeCode, List<String> prefixes) {
        for (String prefix : prefixes) {
            if (typeCode.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static class Query {
        final String keyword;
        final String types;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /** types: typecodes joined by '|'; a code ending in 00 pairs stands for its whole class. */
        public Query(String keyword, String types, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.types = types == null ? "" : types;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }
}
