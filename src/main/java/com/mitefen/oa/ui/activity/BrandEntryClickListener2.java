/*
 * Forwards every click to the activity's pickPhoto, whichever view was clicked; the constructor is
 * private, so create is the only way to build one.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Opens the logo photo picker of BrandEntryActivity on every click.
 */
final class BrandEntryClickListener2 implements View.OnClickListener {
  private final BrandEntryActivity activity;

  private BrandEntryClickListener2(BrandEntryActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BrandEntryActivity activity) {
    return new BrandEntryClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    activity.pickPhoto();
  }
}
