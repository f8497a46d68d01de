/*
 * Handles a DetailPresenter2 item request. On success it casts the body to ReleaseFlagBean and
 * shows it; otherwise it passes the server message to showMessage.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.ReleaseFlagBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class DetailRelay implements io.reactivex.functions.Consumer {
  private final DetailPresenter2 presenter;

  private DetailRelay(DetailPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(DetailPresenter2 presenter) {
    return new DetailRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2 db = (Response2) v;
    if (db.isSuccess()) {
      // If the body is not a ReleaseFlagBean, the cast throws ClassCastException inside this
      // consumer.
      presenter.view.showItem((ReleaseFlagBean) db.response);
    } else
      presenter.view.showMessage("SUCCESS", db.message);
	}
}
