/*
 * Puts a CategoryListPresenter into BrandListActivity's presenter field under the dagger
 * MembersInjector contract. create and the public constructor both wrap the provider, and
 * injectMembers asks it for a value on each call.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.CategoryListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BrandListActivityMembersInjector implements MembersInjector<BrandListActivity> {
  private final Provider<CategoryListPresenter> provider;

  public BrandListActivityMembersInjector(
      Provider<CategoryListPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BrandListActivity> create(
      Provider<CategoryListPresenter> provider) {
    return new BrandListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(BrandListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
