package com.mitefen.oa.ui.fragment;

import java.util.Map;

final class SearchViewPagerCallback implements io.reactivex.functions.Consumer {

  private final SearchViewPagerFragment fragment;

  private SearchViewPagerCallback(SearchViewPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(SearchViewPagerFragment fragment) {
    return new SearchViewPagerCallback(fragment);
  }

  @Override public void accept(Object o) {
    // Only the Map part of this cast is checked. A non-Map throws ClassCastException here; wrong
    // key or value types fail later.
    fragment.updateCounts((Map<String, Integer>) o);
  }
}
