/*
 * Builds the injector for MapActivity. A Builder must first receive a SettingModule, which
 * supplies the view, and build() rejects a missing module. The constructor then wires a caching
 * CoursePresenter provider into MapActivity_MembersInjector, and inject() passes that presenter to
 * the activity. Every activity injected through one component instance gets the same presenter.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SettingModule;
import com.mitefen.oa.di.module.SettingModuleFactory;
import com.mitefen.oa.e.model.ShopLocationRemoteSourceFactory;
import com.mitefen.oa.presenter.CoursePresenter;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.MapActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapActivityComponent implements MapComponent {
  private Provider<CoursePresenter> presenterProvider;

  private MembersInjector<MapActivity> mapActivityMembersInjector;

  private MapActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first CoursePresenter that SettingModuleFactory returns and hands it
    // back on later calls. This is what makes the module's @Singleton presenter one per component
    // instance.
    this.presenterProvider = DoubleCheck.provider(SettingModuleFactory.create(builder.settingModule, ShopLocationRemoteSourceFactory.create()));

    // The injector holds the provider, not a presenter, so nothing is built until inject() first
    // runs.
    this.mapActivityMembersInjector = MapActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MapActivity activity) {
    mapActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private Builder() {}

    public MapComponent build() {
      // The presenter needs the view held by the module, so a missing module fails here with the
      // module's class name instead of as a null later.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      return new MapActivityComponent(this);
    }

    public Builder appModule(SettingModule settingModule) {
      // A null module throws at once, and returning this lets the call chain straight into
      // build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }
  }
}
