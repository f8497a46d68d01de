/*
 * Handles a successful reply to AccountPresenter's onActionSuccess request by turning the paged
 * body into one showCustomers call with the total count, a last-page flag and a first-page flag.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class FeedbackRelay implements io.reactivex.functions.Consumer {
  private final AccountPresenter presenter;

  private FeedbackRelay(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(AccountPresenter presenter) {
    return new FeedbackRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2 db = (Response2) v;
    if (db.isSuccess()) {
      int page = ((PageBean) db.response).getPage();
      int pageCount = ((PageBean) db.response).getPageCount();
      // The page is last when page >= pageCount, so page 4 with pageCount 3 still stops paging. It
      // is first only when page == 1.
      presenter.view.showCustomers(true, ((PageBean) db.response).getList(), ((PageBean) db.response).getTotal(), page >= pageCount, page == 1);
    } else
      presenter.view.showCustomers(false, null, 0, true, true);
  }
}
