/*
 * Lists shops from the ucenter.search.myPlanTraceShops request with params.type 2, and reloads on
 * resume when a static flag has been set.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;

public class PanelTrackingFragment extends ShopBaseFragment {

  public static boolean refreshOnResume = false;
  public static boolean reloadOnResume = false;

  public static PanelTrackingFragment newInstance() {
    PanelTrackingFragment fragment = new PanelTrackingFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setUrl("ucenter.search.myPlanTraceShops");
    super.onCreate(savedInstanceState);
    params.type = "2";
  }

  @Override
  public void onResume() {
    super.onResume();
    if (refreshOnResume) {
      api.reload();
      // If both flags are true, only refreshOnResume is cleared here, so the next resume reloads
      // again.
      refreshOnResume = false;
    } else if (reloadOnResume) {
      api.reload();
      reloadOnResume = false;
    }
  }
}
