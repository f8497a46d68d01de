package com.mitefen.oa.e.view;

import android.content.Context;

/**
 * Presenter和View的顶级约定
 */
public interface BaseView {

    /**
     * 上下文对象
     * @return Context
     */
    Context getContext();


    /**
     * 显示提示信息
     * @param type 类型
     * @param message 内容
     * @param args 扩展字段
     */
    void showMessage(Object type, String message, Object... args);
}
