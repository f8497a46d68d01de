/*
 * Injects RankingListActivity instances for RankingListComponent with an ExamRecordPresenter made
 * from a ChannelModule and a RankingRemoteFactory provider. Once the builder holds the module,
 * build() runs initialize. initialize creates one cached presenter provider and a members injector
 * reading from it, and inject delegates each activity to that injector.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ChannelModule;
import com.mitefen.oa.di.module.ChannelModuleFactory;
import com.mitefen.oa.e.model.RankingRemoteFactory;
import com.mitefen.oa.presenter.ExamRecordPresenter;
import com.mitefen.oa.ui.activity.RankingListActivity;
import com.mitefen.oa.ui.activity.RankingListMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankingListComponent implements RankingListComponent {
  private Provider<ExamRecordPresenter> rankingPresenterProvider;

  private MembersInjector<RankingListActivity> rankingListActivityMembersInjector;

  private DaggerRankingListComponent(RankingListComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static RankingListComponentBuilder builder() {
    return new RankingListComponentBuilder();
  }

  private void initialize(final RankingListComponentBuilder builder) {

    // The module factory receives a fresh RankingRemoteFactory provider directly, while
    // DoubleCheck caches the resulting presenter so activities injected by one component share it.
    this.rankingPresenterProvider = DoubleCheck.provider(ChannelModuleFactory.create(builder.module, RankingRemoteFactory.create()));

    this.rankingListActivityMembersInjector = RankingListMembersInjector.create(rankingPresenterProvider);
  }

  @Override
  public void inject(RankingListActivity rankingListActivity) {
    rankingListActivityMembersInjector.injectMembers(rankingListActivity);
  }

  public static final class RankingListComponentBuilder {
    private ChannelModule module;

    private RankingListComponentBuilder() {}

    public RankingListComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChannelModule.class.getCanonicalName() + " must be set");
      }
      // Only reached with a non-null module, because module(...) rejects null and the check above
      // rejects an unset one.
      return new DaggerRankingListComponent(this);
    }

    public RankingListComponentBuilder module(ChannelModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
