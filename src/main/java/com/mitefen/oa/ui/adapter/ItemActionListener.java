package com.mitefen.oa.ui.adapter;

import android.view.View;

/**
 * item内容操作事件回调接口
 * @param <T> item数据类型
 */
public interface ItemActionListener<T> {
  /**
   * Called with the view acted on, its adapter position and the item at that position.
   */
  void onItemAction(View view, int position, T item);
}
