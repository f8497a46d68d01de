package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.databinding.ActivitySearchBinding;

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
    // Only a cleared box acts: it brings the history back. The event itself is not read.
    String keyword = ((ActivitySearchBinding) this.activity.binding).searchEditText.getText().toString().trim();
    if (keyword.isEmpty()) {
      this.activity.switchFragment(keyword);
    }
  }
}
