package com.mitefen.oa.ui.activity;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import io.reactivex.functions.Consumer;

final class SearchResultConsumer
  implements Consumer
{
  private final SearchActivity activity;

  private SearchResultConsumer(SearchActivity paramSearchActivity)
  {
    this.activity = paramSearchActivity;
  }

  public static Consumer create(SearchActivity paramSearchActivity)
  {
    return new SearchResultConsumer(paramSearchActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // The cast throws ClassCastException if the stream emits anything of another type.
    SearchActivity.onTextChangeEvent(this.activity, (TextViewTextChangeEvent)paramObject);
  }
}
