/*
 * Routes key events from the attached view to CitySelectActivity.onSearchKey.
 */
package com.mitefen.oa.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class CitySelectKeyListener implements View.OnKeyListener {
  private final CitySelectActivity activity;

  private CitySelectKeyListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static View.OnKeyListener create(CitySelectActivity activity) {
    return new CitySelectKeyListener(activity);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // The activity's result is returned as is; true tells Android the key event was consumed.
    return activity.onSearchKey(view, keyCode, event);
  }
}
