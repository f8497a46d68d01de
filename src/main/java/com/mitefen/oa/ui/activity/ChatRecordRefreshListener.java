package com.mitefen.oa.ui.activity;

import com.eklett.PullToRefresh.PullToRefreshBase;

/**
 * Passes the refreshing view to access$1700. The same arguments go to it whichever direction was
 * pulled.
 */
final class ChatRecordRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final ChatRecordActivity activity;

  private ChatRecordRefreshListener(ChatRecordActivity activity) {
    this.activity = activity;
  }

  public static PullToRefreshBase.OnRefreshListener create(ChatRecordActivity activity) {
    return new ChatRecordRefreshListener(activity);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    ChatRecordActivity.access$1700(activity, refreshView);
  }
}
