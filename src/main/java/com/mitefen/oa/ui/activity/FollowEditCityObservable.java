package com.mitefen.oa.ui.activity;

final class FollowEditCityObservable implements io.reactivex.ObservableOnSubscribe {
    private final LocationListenerAdapter activity;
    private final String text;

    private FollowEditCityObservable(LocationListenerAdapter activity, String text) {
        this.activity = activity;
        // The text is captured once, and Strings cannot change, so emitCity always gets the value
        // given at creation.
        this.text = text;
    }

    public static io.reactivex.ObservableOnSubscribe create(LocationListenerAdapter activity, String text) {
        return new FollowEditCityObservable(activity, text);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        LocationListenerAdapter.emitCity(this.activity, this.text, emitter);
    }
}
