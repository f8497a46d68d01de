/*
 * Handles errors from AccountPresenter's own-list customer request by sending the view an empty,
 * failed customer update; the error object itself is never read.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class AccountErrorRelay implements io.reactivex.functions.Consumer {
  private final AccountPresenter presenter;

  private AccountErrorRelay(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(AccountPresenter presenter) {
    return new AccountErrorRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    // These arguments match AccountRelay's failure branch, so the view handles a thrown error and
    // a failed response the same way: no list, total 0, and both page flags true.
    presenter.view.showCustomers(false, null, 0, true, true);
	}
}
