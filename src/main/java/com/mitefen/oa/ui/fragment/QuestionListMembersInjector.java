/*
 * Dagger members injector that fills the presenter field of a question list fragment from a
 * provider of QuestionContract.ActionView. Each injectMembers call asks the provider again, so
 * whether fragments share one presenter depends on that provider. The constructor's assert only
 * checks when assertions are enabled. A null fragment always gets a NullPointerException.
 */
package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.e.view.QuestionContract;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * {@link MembersInjector} {@link QuestionListFragment}
 * 注入{@link QuestionContract.ActionView}接口实例实现 <br></br>
 */
public final class QuestionListMembersInjector implements MembersInjector<QuestionListFragment> {

    private final Provider<QuestionContract.ActionView> repositoryProvider;

    public QuestionListMembersInjector(Provider<QuestionContract.ActionView> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<QuestionListFragment> create(Provider<QuestionContract.ActionView> repositoryProvider) {
        return new QuestionListMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(QuestionListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = repositoryProvider.get();  // satisfy {@link com.mitefen.oa.ui.fragment.QuestionListFragment#presenter}
        }
    }

}
