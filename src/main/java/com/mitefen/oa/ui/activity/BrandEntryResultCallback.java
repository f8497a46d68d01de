package com.mitefen.oa.ui.activity;

import com.mitefen.oa.utils.ImageUploader;
import com.ralsanix.common.ui.DialogFactory;

final class BrandEntryResultCallback implements ImageUploader.BrandEntryResultListener {
  private final BrandEntryActivity activity;

  /**
   * Fixed when created, so the brand is always saved under the name this callback was built with,
   * not any later one.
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
    // msgW and msgM are both Strings, so swapping them compiles but misroutes the messages. On
    // success msgM is the logo to save under the captured brand name; on failure it is shown.
    if (succ) {
      activity.saveBrand(brandId, msgM);
      activity.dismissLoadingSoon();
    } else if (!activity.isFinishing()) {
      activity.dismissLoadingSoon();
      DialogFactory.showMessage(activity.getContext(), msgM);
    }
  }
}
