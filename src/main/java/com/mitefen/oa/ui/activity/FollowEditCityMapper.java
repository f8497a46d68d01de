package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CityBean;

final class FollowEditCityMapper implements io.reactivex.functions.Function {
    private final LocationListenerAdapter activity;
    private final String text;

    private FollowEditCityMapper(LocationListenerAdapter activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static io.reactivex.functions.Function create(LocationListenerAdapter activity, String text) {
        return new FollowEditCityMapper(activity, text);
    }

    @Override
    public Object apply(Object obj) {
        // Every CityBean is mapped with the same captured text. An item of another type throws
        // ClassCastException.
        return LocationListenerAdapter.mapCity(this.activity, this.text, (CityBean) obj);
    }
}
