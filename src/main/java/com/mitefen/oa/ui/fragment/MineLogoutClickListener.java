package com.mitefen.oa.ui.fragment;

import android.view.View;

final class MineLogoutClickListener implements View.OnClickListener {

  /**
   * Keeps no state, so a single shared instance serves every logout click.
   */
  private static final MineLogoutClickListener INSTANCE = new MineLogoutClickListener();

  private MineLogoutClickListener() {}

  public static View.OnClickListener get() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MineFragment.handleLogout(view);
  }
}
