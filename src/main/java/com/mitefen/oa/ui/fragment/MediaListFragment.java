/*
 * Media list filtered by a category chosen in a drop-down popup. The presenter is injected when
 * the adapter is created, and then a refresh loads the first page. Category names come back
 * through showPaths and fill the popup adapter, with each category id equal to its array index.
 * Picking one resets the offset and reloads that category.
 */
package com.mitefen.oa.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.di.component.DaggerMediaListComponent;
import com.mitefen.oa.di.module.ServiceModule;
import com.mitefen.oa.e.view.MediaContract;
import com.mitefen.oa.presenter.LabelPresenter;
import com.mitefen.oa.ui.adapter.FilterTabAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MediaListFragment extends MediaBaseFragment implements MediaContract.View2 {

    @Inject
    LabelPresenter presenter;

    final FilterTabAdapter categoryAdapter = new FilterTabAdapter(new ArrayList<>());
    PopupWindow categoryPopup;
    /**
     * The position in the category list, passed to the presenter as the category id.
     */
    int selectedCategory = 0;

    @Override
    protected void initViews() {
        super.initViews();
        initPopup();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // The presenter is injected here, after the base adapter exists. The first load is started
        // only if injection produced a presenter.
        DaggerMediaListComponent.builder().setMediaListModule(new ServiceModule(this))
                .build().inject(this);
        if (presenter != null) {
            showLoading();
            onRefresh();
        }
    }

    private void initPopup() {
        ViewFilterListBinding pop = ViewFilterListBinding.inflate(LayoutInflater.from(this.getContext()));
        pop.recyclerView.setAdapter(categoryAdapter);
        // Choosing a category restarts at offset 0 and closes the popup.
        categoryAdapter.setOnItemClickListener((view, position, category) -> {
            selectedCategory = position;
            categoryAdapter.setSelectedPosition(selectedCategory);
            categoryAdapter.notifyDataSetChanged();
            page = 0;
            loadData();
            if (categoryPopup != null) {
                categoryPopup.dismiss();
            }
        });
        // A focusable popup that also dismisses on outside touches.
        categoryPopup = new PopupWindow(pop.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setOutsideTouchable(true);
    }

    @Override
    public void onRefresh() {
        // super.onRefresh resets page to 0 and starts a load. Labels are fetched only while no
        // categories have been loaded.
        super.onRefresh();
        if (categoryAdapter.getItemCount() == 0) {
            presenter.loadLabels();
        }
        loadData();
    }

    @Override
    void loadData() {
        // Requests 15 items of the selected category from the current offset. The null argument is
        // passed as is.
        presenter.loadLabelsPage(selectedCategory, null, page, 15);
    }

    @Override
    public void showMedia(List<Media> datas) {
        showMedia2(datas);
    }

    @Override
    public void showPaths(String[] datas) {
        if (isDetached()) {
            return;
        }
        hideLoading();
        List<CategoryBean> categories = new ArrayList<>();
        // A category's id is its index in the array, which matches the selectedCategory position
        // used in loadData.
        for (int i = 0; i < datas.length; i++) {
            categories.add(new CategoryBean(i, datas[i]));
        }
        categoryAdapter.setItems(categories);
    }

    public void toggleCategoryPopup(View anchor) {
        if (categoryPopup != null) {
            if (categoryPopup.isShowing()) {
                categoryPopup.dismiss();
            } else {
                categoryPopup.showAsDropDown(anchor);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the popup is not left showing after its fragment's view is gone.
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        super.onDestroyView();
    }

}
