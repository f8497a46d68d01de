/*
 * Pushes one search query to the pages of SearchViewPagerFragment's pager adapter: run walks the
 * pages by index, and each page that is a MediaSearchFragment or StoreSearchFragment gets
 * search(query); other page types are passed over.
 */
package com.mitefen.oa.ui.fragment;

import android.support.v4.app.Fragment;
import com.mitefen.oa.utils.LogUtils;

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
    // Pages not created by the time this runs are only logged and do not get this query.
    int pageCount = fragment.pagerAdapter.getCount();
    // The page count is read once before the loop, so the walk covers exactly the pages the
    // adapter reported when this task started.
    for (int i = 0; i < pageCount; i++) {
      Fragment page = fragment.pagerAdapter.getFragment(i);
      if (page == null) {
        LogUtils.error("SearchViewPagerFragment operate error");
      } else if (page instanceof MediaSearchFragment) {
        ((MediaSearchFragment) page).search(query);
      } else if (page instanceof StoreSearchFragment) {
        ((StoreSearchFragment) page).search(query);
      }
    }
  }
}
