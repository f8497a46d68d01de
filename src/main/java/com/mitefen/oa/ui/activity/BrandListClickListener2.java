package com.mitefen.oa.ui.activity;

import android.view.View;
import android.content.Intent;

/**
 * Opens the brand entry screen for request code 231 on every click on the attached view.
 */
final class BrandListClickListener2 implements View.OnClickListener {
  private final BrandListActivity activity;

  private BrandListClickListener2(BrandListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BrandListActivity activity) {
    return new BrandListClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    activity.startActivityForResult(new Intent(activity, BrandEntryActivity.class), 231);
  }
}
