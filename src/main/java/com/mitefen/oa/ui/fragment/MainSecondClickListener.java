package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.ContainerActivity;

/**
 * Opens the settings on any view's click and holds the fragment strongly.
 */
final class MainSecondClickListener implements View.OnClickListener {

  private final MainFragment fragment;

  private MainSecondClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MainFragment fragment) {
    return new MainSecondClickListener(fragment);
  }

  @Override public void onClick(View view) {
    ContainerActivity.start(fragment.getContext(), "SETTING");
  }
}
