/*
 * Keeps a list of past search keywords. lazyLoad builds the presenter and the adapter and asks for
 * saved entries, which arrive in showFiles; releaseResources hands the current list to the
 * presenter to save. addHistory puts new keywords at the top, tapping a keyword passes it to the
 * hosting SearchActivity, and the clear text calls clearAll. The binding's visible flag follows
 * whether any entry is shown.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.mitefen.oa.R;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.databinding.FragmentHistoryBinding;
import com.mitefen.oa.di.component.DaggerCheckComponent;
import com.mitefen.oa.di.module.ViewModule2;
import com.mitefen.oa.e.view.UploadContract;
import com.mitefen.oa.presenter.DataSyncPresenter;
import com.mitefen.oa.ui.activity.SearchActivity;
import com.mitefen.oa.ui.adapter.IntentionAdapter;
import com.mitefen.oa.ui.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来展示搜索历史
 */

public class SearchHistoryFragment extends LazyFragment implements UploadContract.View2, IntentionAdapter.IntentionSelectListener {

    private IntentionAdapter historyAdapter;
    private List<String> historyItems;

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    /**
     * Built in lazyLoad, so it is null before the first lazy load.
     */
    DataSyncPresenter presenter;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentHistoryBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
    }

    @Override
    protected void initViews() {
        ((FragmentHistoryBinding) binding).recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1, R.drawable.shape_divider));
    }

    @Override
    protected void initData() {
        // Clicks pass through RxSchedulers.debounceTransformer with 300 before clearAll runs.
        RxView.clicks(((FragmentHistoryBinding) binding).clearHistoryText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> presenter.clearAll());
    }


    @Override
    protected void lazyLoad() {
        presenter = DaggerCheckComponent.builder()
                .module(new ViewModule2(this))
                .build()
                .provideCheck();

        historyItems = new ArrayList<>();

        historyAdapter = new IntentionAdapter(historyItems);
        historyAdapter.setOnItemClickListener(this);
        ((FragmentHistoryBinding) binding).recyclerView.setAdapter(historyAdapter);

        presenter.loadAll();
    }

    @Override
    public void onItemAction(View view, int adapterPosition, String name) {
        ((SearchActivity) getActivity()).setKeyword(name);
    }

    @Override
    public void onItemDelete(View view, int adapterPosition, String name) {
        // Visibility is judged from historyItems after the adapter has removed the row.
        historyAdapter.removeItem(adapterPosition);
        ((FragmentHistoryBinding) binding).setVisible(historyItems.size() > 0);
    }

    @Override
    public void showFiles(List<String> files) {
        if (files != null) {
            // A null list changes nothing, and the visible flag follows only the size of this
            // batch.
            historyAdapter.addItems(files);
            ((FragmentHistoryBinding) binding).setVisible(files.size() > 0);
        }
    }


    @Override
    public void showUploadResult(boolean hasUploaded) {
        // The list is emptied whatever hasUploaded says.
        historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        ((FragmentHistoryBinding) binding).setVisible(false);
    }

    @Override
    public void showMessage(Object o, String message, Object... params) {

    }


    public void addHistory(String name) {
        // Null, empty and already listed keywords are ignored, and a new one goes in at index 0 so
        // the latest search shows first. This needs lazyLoad to have run, since historyItems and
        // historyAdapter are created there.
        if (name != null && !name.isEmpty() && !historyItems.contains(name)) {
            historyItems.add(0, name);
            historyAdapter.notifyDataSetChanged();
            ((FragmentHistoryBinding) binding).setVisible(true);
        }
    }

    @Override
    protected void releaseResources() {
        // Both are created only in lazyLoad, so a fragment that was never loaded has nothing to
        // save or unsubscribe.
        if (historyItems != null && presenter != null) {
            presenter.saveItems(historyItems);
            presenter.unsubscribe();
        }
    }
}
