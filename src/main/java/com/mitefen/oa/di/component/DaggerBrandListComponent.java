/*
 * Supplies a CategoryListPresenter to BrandListActivity. The single CodecModule from the Builder
 * yields cached BrandListContract.Model and View2 providers. CartPresenterFactory combines these
 * into the presenter provider, and the activity's members injector, built from that provider,
 * carries out inject.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.BrandListContract;
import com.mitefen.oa.presenter.CartPresenterFactory;
import com.mitefen.oa.presenter.CategoryListPresenter;
import com.mitefen.oa.di.module.CodecFactory;
import com.mitefen.oa.di.module.CodecHelperFactory;
import com.mitefen.oa.di.module.CodecModule;
import com.mitefen.oa.ui.activity.BrandListActivity;
import com.mitefen.oa.ui.activity.BrandListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrandListComponent implements BrandListComponent {
  private Provider<BrandListContract.Model> viewProvider;

  private Provider<BrandListContract.View2> dataSourceProvider;

  private Provider<CategoryListPresenter> presenter;

  private MembersInjector<BrandListActivity> activityInjector;

  private DaggerBrandListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module-backed providers are wrapped in DoubleCheck, so the module is asked once for
    // each value and later gets return that instance. They are assigned before the presenter line
    // because the factory keeps the references handed to it.
    this.viewProvider =
        DoubleCheck.provider(CodecHelperFactory.create(builder.brandListModule));

    this.dataSourceProvider =
        DoubleCheck.provider(CodecFactory.create(builder.brandListModule));

    // The presenter is not cached here. The noOp injector means nothing is injected into it after
    // construction, so it depends only on the two providers above.
    this.presenter =
        CartPresenterFactory.create(
            MembersInjectors.<CategoryListPresenter>noOp(), viewProvider, dataSourceProvider);

    this.activityInjector = BrandListActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(BrandListActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CodecModule brandListModule;

    private Builder() {}

    /**
     * Rejects a build without a CodecModule with IllegalStateException naming the class. The
     * setter rejects null through Preconditions.checkNotNull.
     */
    public BrandListComponent build() {
      if (brandListModule == null) {
        throw new IllegalStateException(CodecModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandListComponent(this);
    }

    public Builder setBrandListModule(CodecModule brandListModule) {
      this.brandListModule = Preconditions.checkNotNull(brandListModule);
      return this;
    }
  }
}
