/*
 * Wires a ViewModule2 into DataSyncPresenter creation for CheckComponent: builder() collects the
 * module, build() checks it and runs initialize once, and provideCheck then reads the prepared
 * presenter provider.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ViewModule2;
import com.mitefen.oa.di.module.ViewModuleFactory2;
import com.mitefen.oa.e.view.UploadContract;
import com.mitefen.oa.presenter.DataSyncPresenter;
import com.mitefen.oa.presenter.DataSyncPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckComponent implements CheckComponent {
  private Provider<UploadContract.View2> checkPresenterProvider;

  private Provider<DataSyncPresenter> checkProvider;

  private DaggerCheckComponent(CheckComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CheckComponentBuilder builder() {
    return new CheckComponentBuilder();
  }

  private void initialize(final CheckComponentBuilder builder) {

    // DoubleCheck keeps the first value it gets, so all presenters from one component share one
    // view; another build() starts a fresh cache.
    this.checkPresenterProvider = DoubleCheck.provider(ViewModuleFactory2.create(builder.module));

    // Needs the view provider assigned above, or the factory would hold null; noOp adds no field
    // injection on the presenter.
    this.checkProvider = DataSyncPresenter_Factory.create(
        MembersInjectors.<DataSyncPresenter>noOp(), checkPresenterProvider);
  }

  @Override
  public DataSyncPresenter provideCheck() {
    return checkProvider.get();
  }

  public static final class CheckComponentBuilder {
    private ViewModule2 module;

    private CheckComponentBuilder() {}

    public CheckComponent build() {
      // Reached when module(...) was never called, as in builder().build().
      if (module == null) {
        throw new IllegalStateException(ViewModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckComponent(this);
    }

    public CheckComponentBuilder module(ViewModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
