package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.bean.ParamBean;
import java.util.List;

/**
 * Shows the first option list (trace tags) of VoiceRecognizer, or reports it failed. Values that
 * are not Response2 fail the cast.
 */
final class SuccessConsumerOne implements Consumer {
  private final VoiceRecognizer presenter;

  private SuccessConsumerOne(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new SuccessConsumerOne(presenter);
  }

  @Override
  public void accept(Object value) {
    Response2 response = (Response2) value;
    if (response.isSuccess()) {
      presenter.view.showParams(true, (List<ParamBean>) response.response);
    } else {
      presenter.view.showParams(false, null);
    }
  }
}
