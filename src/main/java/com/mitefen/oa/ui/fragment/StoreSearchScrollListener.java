package com.mitefen.oa.ui.fragment;

final class StoreSearchScrollListener implements com.malinskiy.superrecyclerview.a_2 {

  private final StoreSearchFragment fragment;

  private StoreSearchScrollListener(StoreSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static com.malinskiy.superrecyclerview.a_2 create(StoreSearchFragment fragment) {
    return new StoreSearchScrollListener(fragment);
  }

  /**
   * Passes the three integers to onLoadMore in the same order they arrive.
   */
  @Override public void a(int i, int i1, int i2) {
    fragment.onLoadMore(i, i1, i2);
  }
}
