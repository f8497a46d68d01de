/*
 * Base activity for data-binding screens: onCreate creates the binding and then calls initData,
 * initListeners and initInjector in that order, and onDestroy unbinds the binding and calls
 * releaseResources before the platform teardown.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * 基于 DataBinding 的 Activity 基类
 */
public abstract class BindingBaseActivity<T extends ViewDataBinding> extends OABaseActivity {

    protected T binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before the init hooks run because they use it; initInjector runs
        // last, so injected fields are still unset during initData and initListeners.
        binding = createBinding(savedInstanceState);
        initData();
        initListeners();
        initInjector();
    }

    @Override
    protected void onDestroy() {
        // Null when createBinding returned nothing.
        if (binding != null) {
            binding.unbind();
        }
        releaseResources();
        super.onDestroy();

    }

    public abstract T createBinding(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListeners();

    /**
     * 依赖注入初始化
     */
    protected abstract void initInjector();

    /**
     * 释放资源
     */
    protected abstract void releaseResources();
}
