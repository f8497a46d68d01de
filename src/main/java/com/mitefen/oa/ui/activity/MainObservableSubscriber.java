package com.mitefen.oa.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.region.RegionRepository;

/**
 * subscribe runs once per subscriber. It loads the provinces and the districts of the first city
 * into OAApplication, then completes without emitting.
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
    OAApplication.provinces = RegionRepository.loadProvinces(activity);
    OAApplication.districts = RegionRepository.findDistricts(activity,
        ((CityBean) OAApplication.provinces.get(0).getCities().get(0)).getId());
    emitter.onComplete();
  }
}
