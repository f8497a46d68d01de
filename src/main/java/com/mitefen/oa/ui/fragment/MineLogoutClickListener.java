package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.QuestionCollectionActivity;

final class MineLogoutClickListener implements View.OnClickListener {

  /**
   * Keeps no state, so a single shared instance serves every click; it opens the question
   * collection from the clicked view's context.
   */
  private static final MineLogoutClickListener INSTANCE = new MineLogoutClickListener();

  private MineLogoutClickListener() {}

  public static View.OnClickListener get() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    QuestionCollectionActivity.start(view.getContext());
  }
}
