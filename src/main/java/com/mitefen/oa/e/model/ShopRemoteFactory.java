/*
 * Provides ShopRemoteImpl through Dagger's Factory interface. create() returns one shared factory,
 * and get() builds a new model on each call.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 *  店铺远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class ShopRemoteFactory implements Factory<ShopRemoteImpl> {

    @Override
    public ShopRemoteImpl get() {
        return newInstance();
    }

    public ShopRemoteImpl newInstance() {
        return new ShopRemoteImpl();
    }

    public static Factory<ShopRemoteImpl> create() {
        return INSTANCE;
    }

    private static final ShopRemoteFactory INSTANCE = new ShopRemoteFactory();
}
