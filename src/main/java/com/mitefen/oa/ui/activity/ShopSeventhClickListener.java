package com.mitefen.oa.ui.activity;

import android.view.View;
import android.text.TextUtils;
import com.mitefen.oa.utils.ToastUtils;

/**
 * A click opens the main-shop list once a scale is chosen, for the activity captured when this
 * listener was created.
 */
final class ShopSeventhClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopSeventhClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopSeventhClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    String scale = this.activity.binding.tvScale.getText().toString();
    if (!TextUtils.isEmpty(scale)) {
      IndexMainShopActivity.start(this.activity, this.activity.shopDraft.getIndustry(), scale,
          this.activity.shopDraft.getUpdateTime(), ShopActivity.SELECT_MAIN_SHOP);
    } else {
      ToastUtils.showHint("请先选择连锁性质~~~");
    }
  }
}
