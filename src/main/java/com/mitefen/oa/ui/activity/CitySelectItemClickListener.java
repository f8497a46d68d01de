/*
 * Forwards item clicks from the indexable city list to CitySelectActivity.onCityClick, passing the
 * clicked view, both positions and the clicked item cast to CityBean.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CityBean;

final class CitySelectItemClickListener implements me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener {
  private final CitySelectActivity activity;

  private CitySelectItemClickListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener create(CitySelectActivity activity) {
    return new CitySelectItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int originalPosition, int currentPosition, Object city) {
    // Both positions are passed through untouched; an item that is not a CityBean throws
    // ClassCastException.
    activity.onCityClick(view, originalPosition, currentPosition, (CityBean)city);
  }
}
