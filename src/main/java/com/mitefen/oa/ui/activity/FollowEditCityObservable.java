package com.mitefen.oa.ui.activity;

import com.mitefen.oa.region.CityDbHelper;

final class FollowEditCityObservable implements io.reactivex.ObservableOnSubscribe {
    private final LocationListenerAdapter activity;
    private final String text;

    private FollowEditCityObservable(LocationListenerAdapter activity, String text) {
        this.activity = activity;
        // The text is captured once, and Strings cannot change, so the city is always looked up by
        // the value given at creation.
        this.text = text;
    }

    public static io.reactivex.ObservableOnSubscribe create(LocationListenerAdapter activity, String text) {
        return new FollowEditCityObservable(activity, text);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        emitter.onNext(CityDbHelper.findCity(this.activity.activity.getContext(), this.text));
    }
}
