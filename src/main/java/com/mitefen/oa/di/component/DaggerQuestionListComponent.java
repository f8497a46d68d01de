/*
 * Fills a QuestionListFragment's injected members for QuestionListComponent, using a
 * QuestionContract.ActionView supplied through a TransportModule. The builder must receive the
 * module before build(). initialize then creates a cached provider and a members injector over it,
 * and inject hands each fragment to that injector.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.TransportModule;
import com.mitefen.oa.di.module.TransportModuleFactory;
import com.mitefen.oa.e.view.QuestionContract;
import com.mitefen.oa.ui.fragment.QuestionListFragment;
import com.mitefen.oa.ui.fragment.QuestionListMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionListComponent implements QuestionListComponent {
  private Provider<QuestionContract.ActionView> questionPresenterProvider;

  private MembersInjector<QuestionListFragment> questionListFragmentMembersInjector;

  private DaggerQuestionListComponent(QuestionListComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static QuestionListComponentBuilder builder() {
    return new QuestionListComponentBuilder();
  }

  private void initialize(final QuestionListComponentBuilder builder) {

    // Wrapped in DoubleCheck, so every fragment injected by this component instance gets the same
    // ActionView object.
    this.questionPresenterProvider = DoubleCheck.provider(TransportModuleFactory.create(builder.module));

    // Depends on the provider set on the previous line; swapping the two would pass null to the
    // injector.
    this.questionListFragmentMembersInjector = QuestionListMembersInjector.create(questionPresenterProvider);
  }

  @Override
  public void inject(QuestionListFragment questionListFragment) {
    questionListFragmentMembersInjector.injectMembers(questionListFragment);
  }

  public static final class QuestionListComponentBuilder {
    private TransportModule module;

    private QuestionListComponentBuilder() {}

    public QuestionListComponent build() {
      if (module == null) {
        throw new IllegalStateException(TransportModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionListComponent(this);
    }

    public QuestionListComponentBuilder module(TransportModule module) {
      // A null module throws NullPointerException here, earlier than the IllegalStateException
      // build() raises for a module never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
