/*
 * Handles a successful reply to OrderPresenter's customer-id item lookup. The body is a list of
 * ItemList groups, and their items are merged in response order before showCustomers, so groups of
 * 2 and 3 items become one list of 5.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class ItemsByIdRelay implements io.reactivex.functions.Consumer {
  private final OrderPresenter presenter;

  private ItemsByIdRelay(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(OrderPresenter presenter) {
    return new ItemsByIdRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2 db = (Response2) v;
    if (db.isSuccess()) {
      // flatten the items of every returned group into one list
      List datas = new ArrayList<>();
      // This cast to List<ItemList> is unchecked. An empty response gives an empty list, which is
      // still reported as success.
      for (ItemList data : (List<ItemList>) db.response) {
        datas.addAll(data.getItems());
      }
      presenter.view.showCustomers(true, datas);
    } else
      presenter.view.showCustomers(false, null);
  }
}
