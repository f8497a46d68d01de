package com.mitefen.oa.ui.activity;

final class CitySelectEmitterListener implements io.reactivex.ObservableOnSubscribe {
  private final CitySelectActivity activity;

  private CitySelectEmitterListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.ObservableOnSubscribe create(CitySelectActivity activity) {
    return new CitySelectEmitterListener(activity);
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter emitter) {
    // Hands the emitter unchanged to access$2500, separate from CitySelectSourceListener's
    // access$2300.
    CitySelectActivity.access$2500(activity, emitter);
  }
}
