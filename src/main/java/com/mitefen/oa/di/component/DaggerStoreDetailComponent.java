/*
 * Prepares StoreDetailActivity for StoreDetailComponent through a three-level chain. A
 * SessionModule yields a cached CustomerContract.Model and CustomerContract.View2, these feed a
 * CustomerPresenter provider, and that provider feeds the activity's members injector.
 * Construction goes builder(), module(...), build(); build() refuses a missing module and
 * otherwise runs initialize once, after which inject only delegates to the injector.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SessionFactory;
import com.mitefen.oa.di.module.SessionHelperFactory;
import com.mitefen.oa.di.module.SessionModule;
import com.mitefen.oa.e.view.CustomerContract;
import com.mitefen.oa.presenter.CustomerPresenter;
import com.mitefen.oa.presenter.CustomerPresenter_Factory;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  private Provider<CustomerContract.Model> storeDetailDaoProvider;

  private Provider<CustomerContract.View2> storeDetailServiceProvider;

  private Provider<CustomerPresenter> storeDetailProvider;

  private MembersInjector<StoreDetailActivity> storeDetailActivityMembersInjector;

  private DaggerStoreDetailComponent(StoreDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreDetailComponentBuilder builder() {
    return new StoreDetailComponentBuilder();
  }

  private void initialize(final StoreDetailComponentBuilder builder) {

    // Model and View2 are cached per component, so all presenters created here share them; a new
    // build() yields separate ones.
    this.storeDetailDaoProvider = DoubleCheck.provider(SessionHelperFactory.create(builder.module));

    this.storeDetailServiceProvider = DoubleCheck.provider(SessionFactory.create(builder.module));

    // Depends on both providers above being assigned; the presenter provider itself gets no
    // DoubleCheck wrapper here, and noOp adds no field injection.
    this.storeDetailProvider = CustomerPresenter_Factory.create(
        MembersInjectors.<CustomerPresenter>noOp(), storeDetailDaoProvider, storeDetailServiceProvider);

    // Assigned last because it needs storeDetailProvider.
    this.storeDetailActivityMembersInjector = StoreDetailActivityMembersInjector.create(storeDetailProvider);
  }

  @Override
  public void inject(StoreDetailActivity storeDetailActivity) {
    storeDetailActivityMembersInjector.injectMembers(storeDetailActivity);
  }

  public static final class StoreDetailComponentBuilder {
    private SessionModule module;

    private StoreDetailComponentBuilder() {}

    public StoreDetailComponent build() {
      // For example, builder().build() without module(...) ends here with an IllegalStateException
      // naming SessionModule.
      if (module == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreDetailComponent(this);
    }

    public StoreDetailComponentBuilder module(SessionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
