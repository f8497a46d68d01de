/*
 * Dagger members injector that sets RankingListActivity's presenter field from the
 * ExamRecordPresenter provider given at construction. Each injectMembers call asks the provider
 * again, so whether activities share a presenter depends on the provider.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.ExamRecordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankingListMembersInjector implements MembersInjector<RankingListActivity> {
  private final Provider<ExamRecordPresenter> presenterProvider;
  
  public RankingListMembersInjector(Provider<ExamRecordPresenter> paramProvider)
  {
    // The assert runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first injection.
    assert (paramProvider != null);
    this.presenterProvider = paramProvider;
  }

  public static MembersInjector<RankingListActivity> create(Provider<ExamRecordPresenter> paramProvider)
  {
    return new RankingListMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(RankingListActivity paramRankingListActivity)
  {
    if (paramRankingListActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramRankingListActivity.presenter = this.presenterProvider.get();
  }
}
