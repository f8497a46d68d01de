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
    // Hands the emitter unchanged to access$2300. CitySelectEmitterListener does the same through
    // access$2500.
    CitySelectActivity.access$2300(activity, emitter);
  }
}
