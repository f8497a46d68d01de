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
   * Argument order must match handleLoadMore: items before, last visible position, items remaining
   * after.
   */
  @Override public void onMoreAsked(int itemsBefore, int maxLastVisiblePosition,
      int remainingItemsAfter) {
    fragment.handleLoadMore(itemsBefore, maxLastVisiblePosition, remainingItemsAfter);
  }
}
