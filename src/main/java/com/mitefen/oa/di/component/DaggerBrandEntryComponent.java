/*
 * Supplies a BrandPresenter to BrandEntryActivity. The one ListenerModule set on the Builder
 * yields two cached providers, one for BrandContract.Model and one for BrandContract.View2. These
 * feed the BrandPresenter factory, and the activity's members injector holds the presenter
 * provider and runs on each inject call.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.BrandContract;
import com.mitefen.oa.presenter.BrandPresenter;
import com.mitefen.oa.presenter.BrandPresenterFactory;
import com.mitefen.oa.di.module.ListenerFactory;
import com.mitefen.oa.di.module.ListenerHelperFactory;
import com.mitefen.oa.di.module.ListenerModule;
import com.mitefen.oa.ui.activity.BrandEntryActivity;
import com.mitefen.oa.ui.activity.BrandEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrandEntryComponent implements BrandEntryComponent {
  private Provider<BrandContract.Model> viewProvider;

  private Provider<BrandContract.View2> dataSourceProvider;

  private Provider<BrandPresenter> presenter;

  private MembersInjector<BrandEntryActivity> activityInjector;

  private DaggerBrandEntryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes each module method run at most once per component, on the first get. After
    // that, every presenter built here receives the same Model and the same View2 instance.
    this.viewProvider =
        DoubleCheck.provider(ListenerHelperFactory.create(builder.brandEntryModule));

    this.dataSourceProvider =
        DoubleCheck.provider(ListenerFactory.create(builder.brandEntryModule));

    // This provider is not wrapped in DoubleCheck, so the component itself caches no presenter.
    // The noOp injector leaves the presenter's fields untouched after construction.
    this.presenter =
        BrandPresenterFactory.create(
            MembersInjectors.<BrandPresenter>noOp(), viewProvider, dataSourceProvider);

    this.activityInjector = BrandEntryActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(BrandEntryActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListenerModule brandEntryModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no module was set. setBrandEntryModule already rejects
     * null, so this case arises only when the setter was never called.
     */
    public BrandEntryComponent build() {
      if (brandEntryModule == null) {
        throw new IllegalStateException(ListenerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandEntryComponent(this);
    }

    public Builder setBrandEntryModule(ListenerModule brandEntryModule) {
      this.brandEntryModule = Preconditions.checkNotNull(brandEntryModule);
      return this;
    }
  }
}
