/*
 * Static-singleton factory for RankingRemoteImpl. create() returns the one factory, and each get()
 * call returns a new model instance from newInstance().
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 排行榜远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class RankingRemoteFactory implements Factory<RankingRemoteImpl> {

    @Override
    public RankingRemoteImpl get() {
        return newInstance();
    }

    public RankingRemoteImpl newInstance() {
        return new RankingRemoteImpl();
    }

    public static Factory<RankingRemoteImpl> create() {
        return INSTANCE;
    }

    private static final RankingRemoteFactory INSTANCE = new RankingRemoteFactory();
}
