/*
 * Handles a successful reply to the own-list customer request by unpacking the paged body and
 * telling the view the total count and whether this is the last page and the first page.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class AccountRelay implements io.reactivex.functions.Consumer {
  private final AccountPresenter presenter;

  private AccountRelay(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(AccountPresenter presenter) {
    return new AccountRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2<PageBean> db = (Response2) v;
    if (db.isSuccess()) {
      int page = db.response.getPage();
      int pageCount = db.response.getPageCount();
      // The last-page flag is pageCount <= page, so page 3 of 3 gives true and page 2 of 3 gives
      // false. The first-page flag is true only when page equals 1.
      presenter.view.showCustomers(true, db.response.getList(), db.response.getTotal(), pageCount <= page, page == 1);
    } else
      presenter.view.showCustomers(false, null, 0, true, true);
  }
}
