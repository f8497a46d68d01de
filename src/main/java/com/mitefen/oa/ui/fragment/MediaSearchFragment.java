/*
 * Media search view built on the media list base, with pull-to-refresh turned off so loads start
 * only from search or load-more. Each search resets the offset and clears the list. Results are
 * shown and then announced on RxBus as a map holding the record id under "MEDIA". The presenter is
 * unsubscribed when the fragment is destroyed.
 */
package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.bean.Media;
import com.mitefen.oa.rx.RxBus;
import com.mitefen.oa.di.component.DaggerDataComponent;
import com.mitefen.oa.di.module.ViewModule;
import com.mitefen.oa.e.view.MediaSelectContract;
import com.mitefen.oa.presenter.MediaUsagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaSearchFragment extends MediaBaseFragment implements MediaSelectContract.View2 {

    private MediaUsagePresenter presenter;

    private String keyword;

    public static MediaSearchFragment newInstance() {
        return new MediaSearchFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.srvList.getSwipeToRefresh().setEnabled(false);
        binding.srvList.setEnabled(false);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Unlike MediaListFragment, the presenter is obtained from the component rather than
        // injected, so it exists before any search.
        presenter = DaggerDataComponent.builder().setDataModule(new ViewModule(this)).build().provideView();
    }

    public void search(String keyword) {
        // A null or empty keyword keeps the current keyword and results.
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        this.keyword = keyword;
        this.page = 0;
        adapter.setItems(new ArrayList<Media>(0));
        showLoading();
        loadData();
    }

    @Override
    void loadData() {
        // Uses the last accepted keyword, so load-more continues the same search from the current
        // offset.
        presenter.loadMediaRecords(keyword, page, 15);
    }

    @Override
    public void showMediaList(int id, List<Media> datas) {
        showMedia2(datas);
        Map<String, Object> event = new HashMap<>();
        // Other subscribers receive the id under the key "MEDIA" after each result batch.
        event.put("MEDIA", id);
        RxBus.getInstance().post(event);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

}
