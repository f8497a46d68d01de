/*
 * Supplies UsageRemoteImpl to Dagger. create() returns one shared factory, and get() constructs a
 * fresh model through newInstance().
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 使用数据远程获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class UsageRemoteFactory implements Factory<UsageRemoteImpl> {

    @Override
    public UsageRemoteImpl get() {
        return newInstance();
    }

    public UsageRemoteImpl newInstance() {
        return new UsageRemoteImpl();
    }

    public static Factory<UsageRemoteImpl> create() {
        return INSTANCE;
    }

    private static final UsageRemoteFactory INSTANCE = new UsageRemoteFactory();
}
