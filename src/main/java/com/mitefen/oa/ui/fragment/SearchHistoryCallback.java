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
   * Every value received here clears the history through the fragment's presenter.
   */
  @Override public void accept(Object o) {
    // Each emitted click clears the whole history; the value itself is not read.
    fragment.presenter.clearAll();
  }
}
