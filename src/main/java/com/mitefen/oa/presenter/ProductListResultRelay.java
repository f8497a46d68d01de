/*
 * Handles a successful ProductListPresenter request. On success it sends the total and items of
 * the ListResponse.ListData body to showList; otherwise it shows the server message.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.ListResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ProductListResultRelay implements io.reactivex.functions.Consumer {
  private final ProductListPresenter presenter;

  private ProductListResultRelay(ProductListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(ProductListPresenter presenter) {
    return new ProductListResultRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    ListResponse db = (ListResponse) v;
    if (db.isSuccess()){
      // The body is cast to ListResponse.ListData, and items is cast to a raw List without
      // checking its elements. total is passed through unchanged.
      presenter.view.showList(((ListResponse.ListData) db.response).total, (List) ((ListResponse.ListData) db.response).items);
    }else{
      presenter.view.showMessage("SUCCESS", db.message);
    }
	}
}
