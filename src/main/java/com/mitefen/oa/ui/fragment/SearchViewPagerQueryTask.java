package com.mitefen.oa.ui.fragment;

/**
 * Captures the query when created, so a later run searches that text even if the input has changed
 * since.
 */
final class SearchViewPagerQueryTask implements Runnable {

  private final SearchViewPagerFragment fragment;

  private final String query;

  private SearchViewPagerQueryTask(SearchViewPagerFragment fragment, String query) {
    this.fragment = fragment;
    this.query = query;
  }

  public static Runnable create(SearchViewPagerFragment fragment, String query) {
    return new SearchViewPagerQueryTask(fragment, query);
  }

  @Override public void run() {
    fragment.doSearch(query);
  }
}
