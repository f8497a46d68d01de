package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.R;
import com.ralsanix.common.ui.PromptUtils;

/**
 * On failure the generic bad_request text is shown while the activity is alive; the message
 * itself is not read.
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
    if (!activity.isFinishing()) {
      activity.recordList.loadMoreFailure();
      activity.dismissLoadingSoon();
      PromptUtils.showRes(activity, R.string.bad_request);
    }
  }
}
