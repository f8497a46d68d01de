package com.mitefen.oa.ui.activity;

import android.view.View;
import android.text.TextUtils;
import com.mitefen.oa.R;
import com.mitefen.oa.utils.ToastUtils;

/**
 * A click opens the township dialog once a region is set, for the activity captured when this
 * listener was created.
 */
final class ShopSecondClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopSecondClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopSecondClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    if (TextUtils.isEmpty(this.activity.binding.tvRegion.getText())) {
      ToastUtils.show(R.string.select_area_first);
    } else if (this.activity.townshipDialog != null && !this.activity.townshipDialog.isShowing()) {
      this.activity.townshipDialog.show();
    }
  }
}
