package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CustomerBean;
import me.yokeyword.indexablerv.IndexableAdapter;
import android.app.Activity;
import android.content.Intent;

final class IndexMainShopItemClickListener implements IndexableAdapter.OnItemContentClickListener {
  private final IndexMainShopActivity activity;

  private IndexMainShopItemClickListener(IndexMainShopActivity activity) {
    this.activity = activity;
  }

  public static IndexableAdapter.OnItemContentClickListener create(
      IndexMainShopActivity activity) {
    return new IndexMainShopItemClickListener(activity);
  }

  @Override
  public void onItemClick(View v, int originalPosition, int currentPosition, Object entity) {
    // An entity that is not a CustomerBean throws ClassCastException before the screen ends with
    // it as the picked main shop.
    Intent intent = new Intent();
    intent.putExtra("result_main_shop", (CustomerBean) entity);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
