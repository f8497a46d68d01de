package com.mitefen.oa.ui.fragment;

import android.view.View;

import com.mitefen.oa.ui.widget.RecyclerItemClickListener;
import com.mitefen.oa.ui.activity.MediaDetailActivity;

final class MediaItemClickCallback implements RecyclerItemClickListener.ItemClickListener {

  private final MediaBaseFragment fragment;

  private MediaItemClickCallback(MediaBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static RecyclerItemClickListener.ItemClickListener create(MediaBaseFragment fragment
      ) {
    return new MediaItemClickCallback(fragment);
  }

  /**
   * Opens the detail of the media at the clicked position; nothing here checks the bounds.
   */
  @Override public void onItemClick(View view, int i) {
    MediaDetailActivity.launch(fragment.getActivity(), fragment.mediaList.get(i));
  }
}
