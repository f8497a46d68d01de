/*
 * Handles a successful reply to OrderPresenter.loadOrderPage. It first passes the trace status and
 * percent to showParams, then forwards the trace page exactly as OrderDetailRelay does.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.page.TraceResponse;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class OrderPageRelay implements io.reactivex.functions.Consumer {
  private final OrderPresenter presenter;

  private OrderPageRelay(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(OrderPresenter presenter) {
    return new OrderPageRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2<TraceResponse> db = (Response2) v;
    if (db.isSuccess()) {
      // showParams runs before showTraces, so the status values are set before the list arrives.
      presenter.view.showParams(db.response.getTraceStatus(), db.response.getTracePercent());
      int page = db.response.getPage();
      int i = db.response.getPageCount();
      presenter.view.showTraces(true, db.response.getList(), page, page >= i, db.response.getTotal());
    } else {
      // On failure showParams is not called, and only the empty single-page result is shown.
      presenter.view.showTraces(false, null, 1, true, 0);
    }
  }
}
