/*
 * Click handler for the popup's region-change row that passes the clicked view on to the popup's
 * click listener, doing nothing when none is set.
 */
package com.mitefen.oa.region;

import android.view.View;

final class ExternalClickListener implements View.OnClickListener {
  private final DistrictFilterPopup popup;

  private ExternalClickListener(DistrictFilterPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(DistrictFilterPopup popup) {
    return new ExternalClickListener(popup);
  }

  @Override
  public void onClick(View v) {
    if (popup.clickListener != null) {
      popup.clickListener.onClick(v);
    }
  }
}
