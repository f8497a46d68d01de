/*
 * Saves all photos of one media post through ImageUtils, using the clicked view's context.
 * MediaGridAdapter creates one for the save button on each bind, so it refers to the post bound at
 * that time.
 */
package com.mitefen.oa.ui.adapter;

import android.view.View;

import com.mitefen.oa.bean.Media;
import com.mitefen.oa.utils.ImageUtils;

import java.util.Arrays;
import java.util.List;

final class MediaSaveClickListener implements View.OnClickListener {
  private final Media media;

  private MediaSaveClickListener(Media media) {
    this.media = media;
  }

  public static View.OnClickListener create(Media media) {
    return new MediaSaveClickListener(media);
  }

  @Override
  public void onClick(View v) {
    List<String> photos = Arrays.asList(media.getPhotos());
    ImageUtils.saveImages(v.getContext(), photos);
  }
}
