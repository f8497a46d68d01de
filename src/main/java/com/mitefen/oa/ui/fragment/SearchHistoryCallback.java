package com.mitefen.oa.ui.fragment;

final class SearchHistoryCallback implements io.reactivex.functions.Consumer {

  private final SearchHistoryFragment fragment;

  private SearchHistoryCallback(SearchHistoryFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(SearchHistoryFragment fragment) {
    return new SearchHistoryCallback(fragment);
  }

  /**
   * Passes every value received here on to onHistoryAdded, unchanged and without a cast.
   */
  @Override public void accept(Object o) {
    fragment.onHistoryAdded(o);
  }
}
