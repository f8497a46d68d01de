/*
 * Base for paged media lists in a refreshable RecyclerView. The view is inflated once and reused
 * across view recreation. Subclasses supply loadData, which reads page as an offset: refresh sets
 * it to 0 and load-more sets it to the number of items in mediaList. Results come back through
 * showMedia2, which replaces or appends items and sets how soon the next load-more fires. Tapping
 * a row opens MediaDetailActivity.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.databinding.LayoutRecyclerViewBinding;
import com.mitefen.oa.ui.activity.MediaDetailActivity;
import com.mitefen.oa.ui.adapter.MediaGridAdapter;
import com.mitefen.oa.ui.decoration.BottomSpacingDecoration;
import com.mitefen.oa.ui.widget.RecyclerItemClickListener;
import com.ralsanix.common.activity.FrameworkBaseFragment;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaBaseFragment extends FrameworkBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        MediaGridAdapter.MediaActionListener {

    protected LayoutRecyclerViewBinding binding;

    private View rootView;

    private RecyclerView.ItemDecoration itemDecoration;

    private RecyclerItemClickListener itemClickListener;

    protected MediaGridAdapter adapter;
    protected List<Media> mediaList;
    /**
     * An item offset, not a page number: 0 on refresh, and the size of mediaList when loading
     * more.
     */
    protected int page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across onCreateView calls and detached from its old parent before
        // it is returned again.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            rootView = binding.getRoot();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initAdapter();
    }

    protected LayoutRecyclerViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LayoutRecyclerViewBinding.inflate(inflater, container, false);
    }

    protected void initViews() {
        binding.srvList.setEmptyView(R.layout.layout_media_no_data);
        // initViews runs on each onViewCreated against the same reused list. The decoration and
        // click listener are added only once so they do not stack.
        if (itemDecoration == null) {
            itemDecoration = new BottomSpacingDecoration(10);
            binding.srvList.addItemDecoration(itemDecoration);
        }
        binding.srvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.srvList.setRefreshListener(this);
        binding.srvList.setOnRetryClickListener(view -> loadData());
        // 加载更多时以已加载的条数作为偏移
        binding.srvList.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            // With 15 items in mediaList, the next request starts at offset 15.
            page = mediaList.size();
            loadData();
        }, 1);

        if (itemClickListener == null) {
            itemClickListener = new RecyclerItemClickListener(getContext(),
                    (view, position) -> MediaDetailActivity.launch(getActivity(), mediaList.get(position)));
            binding.srvList.addOnItemTouchListener(itemClickListener);
        }
    }

    @Override
    public void onItemAction(View view, int position, Object o) {
        openDetail(view, position, (Media) o);
    }

    protected void initAdapter() {
        // A new list and adapter are created on every view creation, so earlier items are not
        // kept.
        mediaList = new ArrayList<>();
        adapter = new MediaGridAdapter(mediaList);
        binding.srvList.setAdapter(adapter);
    }

    public void openDetail(View view, int position, Media media) {
        MediaDetailActivity.launch(getActivity(), media);
    }

    @Override
    public void onRefresh() {
        page = 0;
        loadData();
    }

    public void showMedia2(List<Media> datas) {
        if (isDetached()) {
            return;
        }
        hideLoading();
        // An empty first batch shows the empty layout; setItems still runs with the empty list.
        if (page == 0 && datas.size() == 0) {
            binding.srvList.showEmpty();
        }
        if (page == 0) {
            adapter.setItems(datas);
        } else {
            adapter.appendItems(datas);
        }
        // Fewer than 15 items, the batch size the subclasses request, sets the threshold to 0. A
        // full batch of 15 sets it to 1.
        if (datas.size() < 15) {
            binding.srvList.setNumberBeforeMoreIsCalled(0);
        } else {
            binding.srvList.setNumberBeforeMoreIsCalled(1);
        }
    }

    public void showMessage(Object type, String msg, Object... values) {
        if (isDetached()) {
            return;
        }
        hideLoading();
        // Only the value "SUCCESS" shows msg as a toast. Any other type shows the list's error
        // view and msg is not displayed.
        if (type.equals("SUCCESS")) {
            ToastUtils.showShortToast(msg);
        } else {
            binding.srvList.showError();
        }
    }

    abstract void loadData();

}
