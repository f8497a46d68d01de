package com.mitefen.oa.ui.fragment;

final class MediaLoadMoreListener implements com.malinskiy.superrecyclerview.OnMoreListener {

  private final MediaBaseFragment fragment;

  private MediaLoadMoreListener(MediaBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static com.malinskiy.superrecyclerview.OnMoreListener create(MediaBaseFragment fragment
      ) {
    return new MediaLoadMoreListener(fragment);
  }

  /**
   * The arguments (items before, last visible position, items remaining after) are not read.
   */
  @Override public void onMoreAsked(int itemsBefore, int maxLastVisiblePosition,
      int remainingItemsAfter) {
    // The next request starts at the number of items already loaded.
    fragment.page = fragment.mediaList.size();
    fragment.loadData();
  }
}
