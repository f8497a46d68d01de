package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CustomerBean;
import me.yokeyword.indexablerv.IndexableAdapter;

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
    // originalPosition and currentPosition are both ints, so keep their order. An entity that is
    // not a CustomerBean throws ClassCastException before the activity runs.
    IndexMainShopActivity.access$1300(activity, v, originalPosition, currentPosition, (CustomerBean) entity);
  }
}
