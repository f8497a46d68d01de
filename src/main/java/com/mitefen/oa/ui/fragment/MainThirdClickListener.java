package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.NotificationListActivity;

/**
 * Opens the notification list on any view's click and holds the fragment strongly.
 */
final class MainThirdClickListener implements View.OnClickListener {

  private final MainFragment fragment;

  private MainThirdClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MainFragment fragment) {
    return new MainThirdClickListener(fragment);
  }

  @Override public void onClick(View view) {
    NotificationListActivity.start(fragment.getActivity());
  }
}
