/*
 * Click handler for a trace image: it keeps the context and image URL captured when the row was
 * bound, and each click opens the full-size image screen with them.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.view.View;

import com.mitefen.oa.ui.activity.BigImageActivity;

final class ImageClickListener implements android.view.View.OnClickListener {
  private final Context context;
  private final String url;

  private ImageClickListener(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  public static android.view.View.OnClickListener create(Context context, String url) {
    return new ImageClickListener(context, url);
  }

  @Override
  public void onClick(View view) {
      BigImageActivity.start(context, url);
  }
}
