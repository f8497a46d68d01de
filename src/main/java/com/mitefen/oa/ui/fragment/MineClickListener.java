/*
 * Click handler for MineFragment that routes to ContainerActivity with the "SETTING" key; the
 * fragment's context is read at click time, and the listener keeps a strong reference to the
 * fragment.
 */
package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.ContainerActivity;

final class MineClickListener implements View.OnClickListener {

  private final MineFragment fragment;

  private MineClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineFragment fragment) {
    return new MineClickListener(fragment);
  }

  /**
   * Opens the settings from the fragment on every click.
   */
  @Override public void onClick(View view) {
    ContainerActivity.start(fragment.getContext(), "SETTING");
  }
}
