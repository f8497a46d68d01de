/*
 * Supplies a DetailPresenter2 to CustomerManagementActivity through its members injector. The
 * Builder must receive a LoaderModule. From it, initialize derives an ItemContract.Model provider
 * and an ItemContract.View2 provider, each memoised with DoubleCheck. DetailPresenterFactory turns
 * them into the presenter provider given to the injector.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.ItemContract;
import com.mitefen.oa.presenter.DetailPresenter2;
import com.mitefen.oa.presenter.DetailPresenterFactory;
import com.mitefen.oa.di.module.LoaderFactory;
import com.mitefen.oa.di.module.LoaderHelperFactory;
import com.mitefen.oa.di.module.LoaderModule;
import com.mitefen.oa.ui.activity.CustomerManagementActivity;
import com.mitefen.oa.ui.activity.CustomerManagementActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerManagementComponent implements CustomerManagementComponent {
  private Provider<ItemContract.Model> viewProvider;

  private Provider<ItemContract.View2> dataSourceProvider;

  private Provider<DetailPresenter2> presenter;

  private MembersInjector<CustomerManagementActivity> activityInjector;

  private DaggerCustomerManagementComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because DetailPresenterFactory below captures this reference and
    // dataSourceProvider; a null at that point would stay null inside the factory.
    this.viewProvider =
        DoubleCheck.provider(LoaderHelperFactory.create(builder.customerManagementModule));

    this.dataSourceProvider =
        DoubleCheck.provider(LoaderFactory.create(builder.customerManagementModule));

    // The presenter provider is not cached by this component. Even so, the Model and View2 it
    // receives stay the same instances for the life of the component.
    this.presenter =
        DetailPresenterFactory.create(
            MembersInjectors.<DetailPresenter2>noOp(), viewProvider, dataSourceProvider);

    this.activityInjector = CustomerManagementActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(CustomerManagementActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoaderModule customerManagementModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if setCustomerManagementModule was never called; nothing here
     * supplies a default module.
     */
    public CustomerManagementComponent build() {
      if (customerManagementModule == null) {
        throw new IllegalStateException(LoaderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerManagementComponent(this);
    }

    public Builder setCustomerManagementModule(LoaderModule customerManagementModule) {
      this.customerManagementModule = Preconditions.checkNotNull(customerManagementModule);
      return this;
    }
  }
}
