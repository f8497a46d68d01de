package com.mitefen.oa.ui.activity;

import com.mitefen.oa.utils.ImageUploader;

final class BrandEntryResultCallback implements ImageUploader.BrandEntryResultListener {
  private final BrandEntryActivity activity;

  /**
   * Fixed when created, so the handler always receives the id this callback was built with, not
   * any later one.
   */
  private final String brandId;

  private BrandEntryResultCallback(BrandEntryActivity activity, String brandId) {
    this.activity = activity;
    this.brandId = brandId;
  }

  public static ImageUploader.BrandEntryResultListener create(BrandEntryActivity activity, String brandId) {
    return new BrandEntryResultCallback(activity, brandId);
  }

  @Override
  public void onResult(boolean succ, String msgW, String msgM) {
    // msgW and msgM are both Strings, so swapping them compiles but misroutes the messages.
    BrandEntryActivity.access$1500(activity, brandId, succ, msgW, msgM);
  }
}
