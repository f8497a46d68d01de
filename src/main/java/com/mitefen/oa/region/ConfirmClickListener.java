/*
 * Click handler, installed by DistrictFilterPopup on its relocation row, that forwards each click
 * to the popup's confirm callback when one is set.
 */
package com.mitefen.oa.region;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
  private final DistrictFilterPopup popup;

  private ConfirmClickListener(DistrictFilterPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(DistrictFilterPopup popup) {
    return new ConfirmClickListener(popup);
  }

  @Override
  public void onClick(View v) {
    if (popup.confirmCallback != null) {
      popup.confirmCallback.onConfirm();
    }
  }
}
