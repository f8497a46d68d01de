/*
 * Source for an RxJava Observable: on each subscription it passes the emitter to
 * CitySelectActivity.matchLocation, so what is emitted and when the stream ends is up to the
 * activity.
 */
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
    // Hands the emitter unchanged to matchLocation, separate from CitySelectSourceListener's
    // loadCities.
    activity.matchLocation(emitter);
  }
}
