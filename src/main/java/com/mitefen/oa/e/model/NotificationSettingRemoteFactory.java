/*
 * Dagger Factory for NotificationSettingRemoteImpl. The static create() always yields the same
 * factory, whose get() constructs a new settings model through newInstance() on each call.
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * 通知设置远程数据获取因子，实现了dagger2生成实例的接口，可以用于模块化
 */
public final class NotificationSettingRemoteFactory implements Factory<NotificationSettingRemoteImpl> {

    @Override
    public NotificationSettingRemoteImpl get() {
        return newInstance();
    }

    public NotificationSettingRemoteImpl newInstance() {
        return new NotificationSettingRemoteImpl();
    }

    public static Factory<NotificationSettingRemoteImpl> create() {
        return INSTANCE;
    }

    private static final NotificationSettingRemoteFactory INSTANCE = new NotificationSettingRemoteFactory();
}
