/*
 * Dagger Factory for UpdateRemoteImpl. create() always returns the one static factory, and get()
 * returns a new model from newInstance() each time.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 自定义版本更新远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class UpdateRemoteFactory implements Factory<UpdateRemoteImpl> {

    @Override
    public UpdateRemoteImpl get() {
        return newInstance();
    }

    public UpdateRemoteImpl newInstance() {
        return new UpdateRemoteImpl();
    }

    public static Factory<UpdateRemoteImpl> create() {
        return INSTANCE;
    }

    private static final UpdateRemoteFactory INSTANCE = new UpdateRemoteFactory();
}
