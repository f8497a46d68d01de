/*
 * Configures a BottomSheetDialog when it is shown: the sheet starts collapsed, any drag is turned
 * straight into the expanded state, and reaching the hidden state dismisses the dialog given to
 * the constructor.
 */
package com.mitefen.oa.ui.widget;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.FrameLayout;

import com.mitefen.oa.R;

/**
 * A type of {@link android.content.DialogInterface.OnShowListener} for {@link BottomSheetDialog},
 * which dismisses the dialog once the sheet is hidden and keeps the sheet from being dragged down.
 *
 */
public class BottomSheetShowListener implements DialogInterface.OnShowListener {
  /**
   * The dialog dismissed from the sheet callback; it is the constructor's dialog, not necessarily
   * the one passed to onShow.
   */
  private BottomSheetDialog dialog;

  public BottomSheetShowListener(@NonNull BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onShow(DialogInterface dialogInterface) {
    BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
    FrameLayout bottomSheet =
        (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
    // If no design_bottom_sheet view is found, nothing is configured.
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
      BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
        @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
          }
          //强行让向下滑动的过程停止
          if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Only while the dialog is showing, so once it is closed a late drag event no longer
            // changes the sheet's state.
            if (dialog.isShowing())
              BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
          }
        }

        @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
      });
    }
  }
}
