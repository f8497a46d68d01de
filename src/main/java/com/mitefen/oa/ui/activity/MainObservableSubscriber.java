package com.mitefen.oa.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * subscribe runs once per subscriber. MainActivity gets each emitter and decides what to emit, and
 * whether to complete or fail.
 */
final class MainObservableSubscriber implements ObservableOnSubscribe {
  private final MainActivity activity;

  private MainObservableSubscriber(MainActivity activity) {
    this.activity = activity;
  }

  public static ObservableOnSubscribe create(MainActivity activity) {
    return new MainObservableSubscriber(activity);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    MainActivity.access$1400(activity, emitter);
  }
}
