/*
 * Handles a successful reply to OrderPresenter.submitOrder by forwarding the page of trace records
 * together with the page number, a last-page flag and the total.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.page.TraceResponse;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class OrderDetailRelay implements io.reactivex.functions.Consumer {
  private final OrderPresenter presenter;

  private OrderDetailRelay(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(OrderPresenter presenter) {
    return new OrderDetailRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2<TraceResponse> db = (Response2) v;
    if (db.isSuccess()) {
      int page = db.response.getPage();
      int i = db.response.getPageCount();
      // The page is last when page >= pageCount, so page 2 of 2 gives true.
      presenter.view.showTraces(true, db.response.getList(), page, page >= i, db.response.getTotal());
    } else {
      // On failure the view is told page 1, last page, total 0, so it treats the result as a
      // single empty page.
      presenter.view.showTraces(false, null, 1, true, 0);
    }
  }
}
