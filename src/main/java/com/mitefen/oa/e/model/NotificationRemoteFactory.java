/*
 * Provides NotificationRemoteImpl objects to Dagger. create() returns the single static factory,
 * and get() returns a newly constructed model on each call, with no caching.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 通知列表远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class NotificationRemoteFactory implements Factory<NotificationRemoteImpl> {

    @Override
    public NotificationRemoteImpl get() {
        return newInstance();
    }

    public NotificationRemoteImpl newInstance() {
        return new NotificationRemoteImpl();
    }

    public static Factory<NotificationRemoteImpl> create() {
        return INSTANCE;
    }

    private static final NotificationRemoteFactory INSTANCE = new NotificationRemoteFactory();
}
