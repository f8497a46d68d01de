/*
 * Lists shops from the ucenter.search.releaseShops request with params.type 2, and reloads on
 * resume when a static flag has been set.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;

public class PanelReleaseSalonFragment extends ShopBaseFragment {

  public static boolean refreshOnResume = false;
  public static boolean reloadOnResume = false;

  public static PanelReleaseSalonFragment newInstance() {
    PanelReleaseSalonFragment fragment = new PanelReleaseSalonFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setUrl("ucenter.search.releaseShops");
    super.onCreate(savedInstanceState);
    params.type = "2";
  }

  @Override
  public void onResume() {
    super.onResume();
    if (refreshOnResume) {
      api.reload();
      // Both flags do the same reload; when both are set, reloadOnResume survives this resume and
      // triggers one more reload later.
      refreshOnResume = false;
    } else if (reloadOnResume) {
      api.reload();
      reloadOnResume = false;
    }
  }
}
