package com.mitefen.oa.ui.activity;

final class CitySelectSourceListener implements io.reactivex.p {
  private final CitySelectActivity activity;

  private CitySelectSourceListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.p create(CitySelectActivity activity) {
    return new CitySelectSourceListener(activity);
  }

  @Override
  public void a(io.reactivex.o emitter) {
    // Hands the emitter unchanged to access$2300. CitySelectEmitterListener does the same through
    // access$2500.
    CitySelectActivity.access$2300(activity, emitter);
  }
}
