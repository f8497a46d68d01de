/*
 * RxJava consumer that makes each emitted district the app-wide current district and logs its name
 * and id under the activity's simple class name.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

final class HomeActivityDistrictConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityDistrictConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityDistrictConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    DistrictBean district = (DistrictBean) value;
    // A null value is skipped, so the previous current district stays in place.
    if (district != null) {
      OAApplication.currentDistrict = district;
      AppLogger.logInfo(activity.getClass().getSimpleName(),
          "当前区域(" + district.getName() + ")ID为" + district.getId());
    }
  }
}
