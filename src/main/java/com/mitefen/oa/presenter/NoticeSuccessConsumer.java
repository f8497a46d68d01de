package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.Notice;
import com.mitefen.oa.bean.NoticeStatusBean;
import com.mitefen.oa.net.ListResponse;
import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Consumer;

import java.util.List;

final class NoticeSuccessConsumer implements Consumer {
  private final HomePresenter presenter;

  private NoticeSuccessConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(HomePresenter presenter) {
    return new NoticeSuccessConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    ListResponse<List<Notice>> result = (ListResponse<List<Notice>>) value;
    // A failed response updates nothing and shows nothing.
    if (result.isSuccess()) {
      // The earlier status stored under this key is passed into buildStatus. The key used here and
      // at Hawk.put below must stay the same.
      NoticeStatusBean home = (NoticeStatusBean) Hawk.get("HOME_NOTICE");
      NoticeStatusBean statusBean = NoticeStatusBean.buildStatus((List) result.response.items, home);
      Hawk.put("HOME_NOTICE", statusBean);
      presenter.view.showChannel(statusBean);
    }
  }
}
