package com.mitefen.oa.ui.fragment;

final class StoreSearchScrollListener implements com.malinskiy.superrecyclerview.OnMoreListener {

  private final StoreSearchFragment fragment;

  private StoreSearchScrollListener(StoreSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static com.malinskiy.superrecyclerview.OnMoreListener create(StoreSearchFragment fragment) {
    return new StoreSearchScrollListener(fragment);
  }

  /**
   * The three integers are not read; the next page always starts after the loaded stores.
   */
  @Override public void onMoreAsked(int i, int i1, int i2) {
    // The next request offset is taken from the number of stores loaded.
    fragment.total = fragment.stores.size();
    fragment.loadPage();
  }
}
