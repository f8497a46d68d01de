/*
 * Dagger-style provider for CustomerFollowRemoteImpl: create() hands out one shared factory, while
 * get() builds a fresh instance on every call, so nothing is cached.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 客户跟进远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class CustomerFollowRemoteFactory implements Factory<CustomerFollowRemoteImpl> {
    @Override
    public CustomerFollowRemoteImpl get() {
        return newInstance();
    }

    public CustomerFollowRemoteImpl newInstance() {
        return new CustomerFollowRemoteImpl();
    }

    public static Factory<CustomerFollowRemoteImpl> create() {
        return INSTANCE;
    }

    private static final CustomerFollowRemoteFactory INSTANCE = new CustomerFollowRemoteFactory();
}
