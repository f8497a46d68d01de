/*
 * A PopupWindow whose dismiss can be vetoed by one interceptor, which is told afterwards when the
 * window actually closed.
 */
package com.mitefen.oa.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 一个自定义的 PopupWindow ，提供了过滤掉自动消失的功能
 * 重写 dismiss() 方法，判断是否需要外部的拦截
 * 详见：{@link #dismiss()}
 *
 */
public class DismissInterceptPopupWindow extends PopupWindow {
  interface DismissInterceptor {
    boolean shouldIntercept();
    void onDismissed();
  }
  private DismissInterceptor interceptor;

  public DismissInterceptPopupWindow(View contentView, int width, int height, boolean focusable) {
    super(contentView, width, height, focusable);
  }

  @Override
  public void dismiss() {
    // With no interceptor the window always closes; with one, shouldIntercept returning true
    // leaves it open and onDismissed is not called.
    if (interceptor == null || !interceptor.shouldIntercept()) {
      // 外部无需拦截或者已经判断了不应该再拦截的， 则还走父类的消失逻辑
      super.dismiss();
      // 并且给出消失回调
      if (interceptor != null) {
        interceptor.onDismissed();
      }
    }
  }

  // 目前只对单个拦截器的情况做处理
  public void setInterceptor(DismissInterceptor interceptor) {
    this.interceptor = interceptor;
  }
}
