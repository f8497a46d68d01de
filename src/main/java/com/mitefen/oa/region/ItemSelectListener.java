/*
 * Grid selection handler that turns a selected position into the district at that index of the
 * popup's stored list and reports it, with the popup's city, to the selection callback if one is
 * set.
 */
package com.mitefen.oa.region;

import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.ui.widget.FilterGridView;

final class ItemSelectListener implements FilterGridView.ItemSelectedListener {
  private final DistrictFilterPopup popup;

  private ItemSelectListener(DistrictFilterPopup popup) {
    this.popup = popup;
  }

  public static FilterGridView.ItemSelectedListener create(DistrictFilterPopup popup) {
    return new ItemSelectListener(popup);
  }

  @Override
  public void onItemSelected(FilterGridView.FilterItem item, int position) {
    if (popup.selectionCallback != null) {
      DistrictBean districtBean = popup.districts.get(position);
      popup.selectionCallback.onSelected(popup.city, districtBean);
    }
  }
}
