package com.mitefen.oa.ui.activity;

final class CitySelectSourceListener implements io.reactivex.ObservableOnSubscribe {
  private final CitySelectActivity activity;

  private CitySelectSourceListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.ObservableOnSubscribe create(CitySelectActivity activity) {
    return new CitySelectSourceListener(activity);
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter emitter) {
    // Hands the emitter unchanged to loadCities. CitySelectEmitterListener does the same through
    // matchLocation.
    activity.loadCities(emitter);
  }
}
