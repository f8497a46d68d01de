/*
 * Base for data-binding fragments that delay data loading until the fragment is visible and its
 * view exists. onViewCreated and a visible user hint each call loadDataIfReady. That method runs
 * lazyLoad only when both conditions hold and the first-load flag is still set. The root view is
 * created once and reused when the view is recreated. releaseResources runs in onDestroy before
 * the superclass's onDestroy.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsanix.common.activity.FrameworkBaseFragment;

public abstract class LazyFragment<T extends ViewDataBinding> extends FrameworkBaseFragment {

    protected T binding;
    private View rootView;
    private boolean isFirstLoad = true;
    private boolean isViewCreated = false;
    private boolean isVisibleToUser = false;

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
     * 懒加载方法，子类实现具体的数据加载逻辑
     * 在Fragment变为可见状态时被调用，只调用一次
     */
    protected abstract void lazyLoad();

    /**
     * 释放资源，在Fragment销毁时调用
     * 子类应在此方法中释放在initData/lazyLoad中分配或注册的资源
     */
    protected abstract void releaseResources();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 避免重复创建binding
        if (rootView == null) {
            binding = createBinding(inflater, container, savedInstanceState);
            rootView = binding.getRoot();
        }

        // 处理rootView可能被添加到父容器的情况
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        // 尝试懒加载（如果已经可见）
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is read back from getUserVisibleHint after super has stored the hint.
        this.isVisibleToUser = getUserVisibleHint();
        // 可见时尝试懒加载
        if (this.isVisibleToUser) {
            loadDataIfReady();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only updates the flag and does not try to load. Loading waits for a later
        // onViewCreated or a visible user hint.
        isVisibleToUser = !hidden;
    }

    /**
     * 尝试加载数据
     */
    private void loadDataIfReady() {
        if (isVisibleToUser && isViewCreated && isFirstLoad) {
            isFirstLoad = false;
            // With isFirstLoad now false, lazyLoad runs at most once per fragment instance, even
            // if the view is recreated.
            isViewCreated = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        // 子类负责释放资源
        releaseResources();
        super.onDestroy();
    }
}
