/*
 * Copies a media post's theme text to the clipboard, using the clicked view's context.
 * MediaGridAdapter attaches one of these to the copy-text button on each bind, so it refers to the
 * post bound at that time.
 */
package com.mitefen.oa.ui.adapter;

import android.view.View;

import com.mitefen.oa.bean.Media;
import com.mitefen.oa.utils.ClipboardUtils;

final class MediaPreviewClickListener implements View.OnClickListener {
  private final Media media;

  private MediaPreviewClickListener(Media media) {
    this.media = media;
  }

  public static View.OnClickListener create(Media media) {
    return new MediaPreviewClickListener(media);
  }

  @Override
  public void onClick(View v) {
    ClipboardUtils.copyText(v.getContext(), media.getTheme());
  }
}
