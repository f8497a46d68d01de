package com.mitefen.oa.ui.fragment;

final class SearchHistoryCallback implements io.reactivex.c.f {

  private final SearchHistoryFragment fragment;

  private SearchHistoryCallback(SearchHistoryFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.f create(SearchHistoryFragment fragment) {
    return new SearchHistoryCallback(fragment);
  }

  /**
   * Passes every value received here on to onHistoryAdded, unchanged and without a cast.
   */
  @Override public void a(Object o) {
    fragment.onHistoryAdded(o);
  }
}
