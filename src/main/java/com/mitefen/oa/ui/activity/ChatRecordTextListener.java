package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;

/**
 * The failure message is forwarded unchanged to access$1800, including null or empty text.
 */
final class ChatRecordTextListener implements ApiRequest.ErrorCallback {
  private final ChatRecordActivity activity;

  private ChatRecordTextListener(ChatRecordActivity activity) {
    this.activity = activity;
  }

  public static ApiRequest.ErrorCallback create(ChatRecordActivity activity) {
    return new ChatRecordTextListener(activity);
  }

  @Override
  public void onFailure(String message) {
    ChatRecordActivity.access$1800(activity, message);
  }
}
