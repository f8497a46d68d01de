/*
 * Adapts the pull-to-refresh callback to ChatRecordActivity by calling its loadRecords. Instances
 * come from create, since the constructor is private, and hold only the activity.
 */
package com.mitefen.oa.ui.activity;

import com.eklett.PullToRefresh.PullToRefreshBase;

/**
 * Reloads the whole record list, whichever direction was pulled.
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
    activity.loadRecords();
  }
}
