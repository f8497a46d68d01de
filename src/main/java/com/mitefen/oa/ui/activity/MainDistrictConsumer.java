/*
 * RxJava consumer that stores each emitted district as the app-wide current district and logs its
 * name and id under MainActivity's class name.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

final class MainDistrictConsumer implements Consumer {
  private final MainActivity activity;

  private MainDistrictConsumer(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainDistrictConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    DistrictBean districtBean = (DistrictBean) value;
    // A null value is skipped, so the previous current district stays in place.
    if (districtBean != null) {
      OAApplication.currentDistrict = districtBean;
      AppLogger.logInfo(activity.getClass().getSimpleName(),
          "当前区域(" + districtBean.getName() + ")ID为" + districtBean.getId());
    }
  }
}
