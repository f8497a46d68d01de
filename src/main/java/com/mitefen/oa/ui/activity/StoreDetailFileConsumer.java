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
    // The emitted value must be a File; any other type throws ClassCastException before the
    // handler runs.
    StoreDetailActivity.onFileSelected(this.activity, (File)paramObject);
  }
}
