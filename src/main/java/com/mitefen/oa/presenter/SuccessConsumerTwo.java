package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.bean.ParamBean;
import java.util.List;

/**
 * Shows the second option list (trace status) of VoiceRecognizer, or reports it failed. Values
 * that are not Response2 fail the cast.
 */
final class SuccessConsumerTwo implements Consumer {
  private final VoiceRecognizer presenter;

  private SuccessConsumerTwo(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new SuccessConsumerTwo(presenter);
  }

  @Override
  public void accept(Object value) {
    Response2 response = (Response2) value;
    if (response.isSuccess()) {
      presenter.view.showFilterParams(true, (List<ParamBean>) response.response);
    } else {
      presenter.view.showFilterParams(false, null);
    }
  }
}
