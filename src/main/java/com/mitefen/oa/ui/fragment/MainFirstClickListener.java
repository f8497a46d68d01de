package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.CustomerSearchActivity;

/**
 * Opens the shop search on any view's click and holds the fragment strongly.
 */
final class MainFirstClickListener implements View.OnClickListener {

  private final MainFragment fragment;

  private MainFirstClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MainFragment fragment) {
    return new MainFirstClickListener(fragment);
  }

  @Override public void onClick(View view) {
    CustomerSearchActivity.start(fragment.getActivity(), 0, "店铺", null, null, "首页-搜索");
  }
}
