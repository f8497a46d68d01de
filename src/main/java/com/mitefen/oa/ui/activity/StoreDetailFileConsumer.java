/*
 * Takes a photo file emitted by a stream: an existing file is kept on the activity and passed to
 * updateShopPhoto, and anything else is reported as a failed save.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import java.io.File;

final class StoreDetailFileConsumer
  implements Consumer
{
  private final StoreDetailActivity activity;

  private StoreDetailFileConsumer(StoreDetailActivity paramStoreDetailActivity)
  {
    this.activity = paramStoreDetailActivity;
  }

  public static Consumer create(StoreDetailActivity paramStoreDetailActivity)
  {
    return new StoreDetailFileConsumer(paramStoreDetailActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // The emitted value must be a File; any other type throws ClassCastException before it is
    // uploaded.
    File file = (File)paramObject;
    // Both a null value and a path with no file on disk lead to showSaveResult(false, null).
    if (file != null && file.exists()) {
      this.activity.photoFile = file;
      this.activity.updateShopPhoto(file);
    } else {
      this.activity.showSaveResult(false, null);
    }
  }
}
