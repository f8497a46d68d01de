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
   * Passes the three integers to onLoadMore in the same order they arrive.
   */
  @Override public void onMoreAsked(int i, int i1, int i2) {
    fragment.onLoadMore(i, i1, i2);
  }
}
