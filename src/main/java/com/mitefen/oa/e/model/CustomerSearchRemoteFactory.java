/*
 * Shared-singleton factory for CustomerSearchRemoteImpl. create() always returns the same factory
 * object, and get() delegates to newInstance(), which constructs a new search model on each call.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 客户查询远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class CustomerSearchRemoteFactory implements Factory<CustomerSearchRemoteImpl> {
    @Override
    public CustomerSearchRemoteImpl get() {
        return newInstance();
    }

    public CustomerSearchRemoteImpl newInstance() {
        return new CustomerSearchRemoteImpl();
    }

    public static Factory<CustomerSearchRemoteImpl> create() {
        return INSTANCE;
    }

    private static final CustomerSearchRemoteFactory INSTANCE =
        new CustomerSearchRemoteFactory();
}
