// Stand-in for AMap search SDK's PoiItem: a place found by the PoiSearch stand-in, with its distance from the search centre.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final int distance;

    public PoiItem(String title, int distance) {
        this.title = title;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    /** Metres from the centre of the search bound. */
    public int getDistance() {
        return distance;
    }
}
