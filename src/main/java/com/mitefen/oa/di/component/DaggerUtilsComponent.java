/*
 * Gives UpdateChecker an InfoPresenter built by AdapterModuleFactory from the AdapterModule on the
 * Builder and an UpdateRemoteFactory provider. The presenter provider is cached with DoubleCheck
 * and passed to UpdateChecker's members injector, which inject uses.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.InfoPresenter;
import com.mitefen.oa.e.model.UpdateRemoteFactory;
import com.mitefen.oa.di.module.AdapterModule;
import com.mitefen.oa.di.module.AdapterModuleFactory;
import com.mitefen.oa.utils.UpdateChecker;
import com.mitefen.oa.utils.UpdateChecker_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUtilsComponent implements UtilsComponent {
  private Provider<InfoPresenter> presenterProvider;

  private MembersInjector<UpdateChecker> utilsInjector;

  private DaggerUtilsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter is created on the first get, not while initialize runs, and later gets return
    // that same InfoPresenter for the life of the component.
    this.presenterProvider =
        DoubleCheck.provider(
            AdapterModuleFactory.create(
                builder.utilsModule, UpdateRemoteFactory.create()));

    this.utilsInjector = UpdateChecker_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UpdateChecker updateChecker) {
    utilsInjector.injectMembers(updateChecker);
  }

  public static final class Builder {
    private AdapterModule utilsModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming AdapterModule when setUtilsModule was not called; there
     * is no default.
     */
    public UtilsComponent build() {
      if (utilsModule == null) {
        throw new IllegalStateException(AdapterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilsComponent(this);
    }

    public Builder setUtilsModule(AdapterModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
