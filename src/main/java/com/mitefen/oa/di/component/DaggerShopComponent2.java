/*
 * Fills a LoginUtil with a LoginPresenter assembled from one ApiModule. The Builder requires that
 * module, and initialize derives from it a UserContract.Model provider and a UserContract.View2
 * provider, both memoised with DoubleCheck. LoginPresenterFactory combines them, and
 * LoginUtilMembersInjector holds the resulting presenter provider for inject.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.UserContract;
import com.mitefen.oa.presenter.LoginPresenter;
import com.mitefen.oa.presenter.LoginPresenterFactory;
import com.mitefen.oa.region.LoginUtilMembersInjector;
import com.mitefen.oa.di.module.ApiHolderFactory;
import com.mitefen.oa.di.module.ApiModule;
import com.mitefen.oa.di.module.ApiServiceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * presenter.LoginPresenter is provided, and region.LoginUtil is the injection target.
 */
public final class DaggerShopComponent2 implements BaseComponent {
  private Provider<UserContract.Model> viewProvider;

  private Provider<UserContract.View2> dataSourceProvider;

  private Provider<LoginPresenter> presenter;

  private MembersInjector<com.mitefen.oa.region.LoginUtil> activityInjector;

  private DaggerShopComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned ahead of the presenter because LoginPresenterFactory keeps the references it is
    // given. DoubleCheck means ApiServiceFactory's value is produced once per component.
    this.viewProvider =
        DoubleCheck.provider(ApiServiceFactory.create(builder.shopModule));

    this.dataSourceProvider =
        DoubleCheck.provider(ApiHolderFactory.create(builder.shopModule));

    // The presenter provider is not cached here, and noOp leaves the presenter's own fields
    // uninjected.
    this.presenter =
        LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter>noOp(), viewProvider, dataSourceProvider);

    this.activityInjector = LoginUtilMembersInjector.create(presenter);
  }

  /**
   * The argument is a LoginUtil, not a presenter, despite the parameter name; the presenter
   * reaches it through activityInjector.
   */
  @Override
  public void inject(com.mitefen.oa.region.LoginUtil loginPresenter) {
    activityInjector.injectMembers(loginPresenter);
  }

  public static final class Builder {
    private ApiModule shopModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no ApiModule was set; setShopModule throws on null.
     */
    public BaseComponent build() {
      if (shopModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent2(this);
    }

    public Builder setShopModule(ApiModule shopModule) {
      this.shopModule = Preconditions.checkNotNull(shopModule);
      return this;
    }
  }
}
