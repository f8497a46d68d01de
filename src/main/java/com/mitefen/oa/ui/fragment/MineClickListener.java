package com.mitefen.oa.ui.fragment;

import android.view.View;

final class MineClickListener implements View.OnClickListener {

  private final MineFragment fragment;

  private MineClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineFragment fragment) {
    return new MineClickListener(fragment);
  }

  /**
   * Forwards every click, with its view, to MineFragment.handleClick.
   */
  @Override public void onClick(View view) {
    fragment.handleClick(view);
  }
}
