/*
 * Handles a successful reply to the workflow-5 page request by passing the response and the stored
 * workflow to RecordPresenter2.handleRecords.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class RecordRelayA implements io.reactivex.functions.Consumer {
  private final RecordPresenter2 presenter;

  /**
   * The workflow is fixed when the relay is created, so each result is labelled with the workflow
   * of the request that produced it.
   */
  private final int type;

  private RecordRelayA(RecordPresenter2 presenter, int type) {
    this.presenter = presenter;
    this.type = type;
  }

  public static Consumer create(RecordPresenter2 presenter, int type) {
    return new RecordRelayA(presenter, type);
  }

@Override
  public void accept(java.lang.Object v) {
    presenter.handleRecords((Response2) v, type);
	}
}
