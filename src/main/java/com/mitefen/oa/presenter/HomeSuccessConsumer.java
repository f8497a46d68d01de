/*
 * Handles the home channel response for HomePresenter: on success the ShopFlagsBean goes to
 * showChannelInfo, otherwise the server message is shown.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class HomeSuccessConsumer implements Consumer {
  private final HomePresenter presenter;

  private HomeSuccessConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(HomePresenter presenter) {
    return new HomeSuccessConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    Response2<ShopFlagsBean> result = (Response2<ShopFlagsBean>) value;
    if (result.isSuccess()) {
      presenter.view.showChannelInfo(result.response);
    } else {
      // On failure the view gets the response message with an empty format-argument array.
      presenter.view.showMessage("SUCCESS", result.message, new Object[0]);
    }
  }
}
