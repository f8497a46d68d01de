/*
 * Factory for IndicatorRemoteImpl that Dagger can use. create() returns one static factory, and
 * get() creates a new, stateless model each time.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 指标保存远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class IndicatorRemoteFactory implements Factory<IndicatorRemoteImpl> {
    @Override
    public IndicatorRemoteImpl get() {
        return newInstance();
    }

    public IndicatorRemoteImpl newInstance() {
        return new IndicatorRemoteImpl();
    }

    public static Factory<IndicatorRemoteImpl> create() {
        return INSTANCE;
    }

    private static final IndicatorRemoteFactory INSTANCE = new IndicatorRemoteFactory();
}
