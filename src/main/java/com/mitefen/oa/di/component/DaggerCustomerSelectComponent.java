/*
 * Serves both CustomerSelectActivity and CustomerSearchActivity from one
 * CustomerListContract.ActionView provider. initialize builds it from the ParserModule set on the
 * Builder plus a ShopRemoteFactory provider, and wraps it in DoubleCheck. The same provider object
 * goes to both activities' members injectors, so any value either takes from it is the same
 * ActionView. The Builder rejects a missing module before initialize runs.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.e.model.ShopRemoteFactory;
import com.mitefen.oa.di.module.ParserFactory;
import com.mitefen.oa.di.module.ParserModule;
import com.mitefen.oa.ui.activity.CustomerSearchActivity;
import com.mitefen.oa.ui.activity.CustomerSearchActivity_MembersInjector;
import com.mitefen.oa.ui.activity.CustomerSelectActivity;
import com.mitefen.oa.ui.activity.CustomerSelectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerSelectComponent implements CustomerComponent {
  private Provider<CustomerListContract.ActionView> dataSourceProvider;

  private MembersInjector<CustomerSelectActivity> selectActivityInjector;

  private MembersInjector<CustomerSearchActivity> searchActivityInjector;

  private DaggerCustomerSelectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ShopRemoteFactory.create() takes no module, so its input comes only from that factory. The
    // DoubleCheck wrapper means ParserFactory's result is computed at most once per component, on
    // first get.
    this.dataSourceProvider =
        DoubleCheck.provider(
            ParserFactory.create(
                builder.customerSelectModule, ShopRemoteFactory.create()));

    this.selectActivityInjector =
        CustomerSelectActivity_MembersInjector.create(dataSourceProvider);

    this.searchActivityInjector =
        CustomerSearchActivity_MembersInjector.create(dataSourceProvider);
  }

  /**
   * inject is overloaded. Java picks the overload from the argument's static type, so each
   * activity type reaches its own injector.
   */
  @Override
  public void inject(CustomerSelectActivity activity) {
    selectActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomerSearchActivity activity) {
    searchActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ParserModule customerSelectModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException, before any provider is built, when no ParserModule was
     * set.
     */
    public CustomerComponent build() {
      if (customerSelectModule == null) {
        throw new IllegalStateException(ParserModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerSelectComponent(this);
    }

    public Builder setCustomerSelectModule(ParserModule customerSelectModule) {
      this.customerSelectModule = Preconditions.checkNotNull(customerSelectModule);
      return this;
    }
  }
}
