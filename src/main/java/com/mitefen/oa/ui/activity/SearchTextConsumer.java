package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class SearchTextConsumer
  implements Consumer
{
  private final SearchActivity activity;

  private SearchTextConsumer(SearchActivity paramSearchActivity)
  {
    this.activity = paramSearchActivity;
  }

  public static Consumer create(SearchActivity paramSearchActivity)
  {
    return new SearchTextConsumer(paramSearchActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // Each emitted cancel click goes back; the value itself is not read.
    this.activity.goBack();
  }
}
