/*
 * Base for data-binding fragments. onCreateView asks the subclass for its binding and returns the
 * binding's root. onViewCreated then runs the three subclass hooks in a fixed order: views, then
 * data, then listeners. The binding field is set before any hook runs.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsanix.common.activity.FrameworkBaseFragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends FrameworkBaseFragment {

    protected T binding;
    private View rootView;

    /**
     * 子类实现此方法来创建DataBinding对象
     */
    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化视图，在binding创建后调用
     */
    protected abstract void initViews();

    /**
     * 初始化数据，在initViews之后调用
     */
    protected abstract void initData();

    /**
     * 设置监听器，在initData之后调用
     */
    protected abstract void initListeners();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        rootView = binding.getRoot();
        // Android rejects adding a view that already has a parent, so a root that is still
        // attached is detached before the framework adds it to the fragment's container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after super, once the view hierarchy exists, so initData can rely on what
        // initViews set up.
        initViews();
        initData();
        initListeners();
    }

}
