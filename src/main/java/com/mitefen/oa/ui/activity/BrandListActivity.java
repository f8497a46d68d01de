/*
 * Shows an indexed list of brands and hands the chosen brand back to the calling activity as a
 * "brand" extra with RESULT_OK. initInjector builds the presenter through dependency injection and
 * starts loading categories at once. The presenter then calls showBrands, which flattens the
 * grouped lists into brands and gives them to the adapter. There are three ways to pick: tapping a
 * row, tapping "no brand", or returning from the brand entry screen with a new brand. All three
 * end in finishWithBrand, so the result intent always has the same shape.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.databinding.ActivityBrandListBinding;
import com.mitefen.oa.di.component.DaggerBrandListComponent;
import com.mitefen.oa.di.module.CodecModule;
import com.mitefen.oa.e.view.BrandListContract;
import com.mitefen.oa.presenter.CategoryListPresenter;
import com.mitefen.oa.ui.adapter.BrandIndexAdapter;
import com.mitefen.oa.ui.decoration.DividerDecoration;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandListActivity extends BindingBaseActivity<ActivityBrandListBinding>
        implements BrandListContract.View2 {

    @Inject
    CategoryListPresenter presenter;
    /**
     * Flat list of the brands from every group passed to showBrands. Its size also bounds the rows
     * that are redrawn after a selection.
     */
    final List<Brand> brands = new ArrayList<>();
    BrandIndexAdapter adapter = new BrandIndexAdapter();
    /**
     * Brand id passed in by the caller, or -1 when the "brand_id" extra is absent. It is used only
     * to mark the currently selected row.
     */
    private int brandId = -1;

    @Override
    public ActivityBrandListBinding createBinding(Bundle savedInstanceState) {
        return inflateLayout(savedInstanceState);
    }

    /**
     * Launches this screen for a result with request code 232. The caller reads the chosen Brand
     * from the "brand" extra of the result intent, and that Brand is null when "no brand" was
     * tapped.
     */
    public static void start(Activity activity, int brandId) {
        Intent starter = new Intent(activity, BrandListActivity.class);
        starter.putExtra("brand_id", brandId);
        activity.startActivityForResult(starter, 232);
    }

    public ActivityBrandListBinding inflateLayout(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_brand_list);
    }

    @Override
    protected void initData() {
        // Defaults to -1 when no id was passed. The adapter gets the id as its selected brand
        // before this method attaches it to the list.
        brandId = getIntent().getIntExtra("brand_id", -1);
        adapter.setSelectedBrandId(brandId);
        binding.layoutToolbar.title.setText(getString(R.string.brand_choose_title));
        initToolbar(binding.layoutToolbar.toolbar);
        binding.indexList.setLayoutManager(new LinearLayoutManager(this));
        binding.indexList.setOverlayStyle_MaterialDesign(
                ContextCompat.getColor(this, R.color.colorAccent));
        binding.indexList.getRecyclerView()
                .addItemDecoration(new DividerDecoration(this, 1, R.drawable.shape_divider));
        binding.indexList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemContentClickListener((view, position, subPosition, brand) -> {
            // Moves the highlight to the tapped brand before the screen closes. Brand ids are
            // strings parsed with Integer.valueOf, so a non-numeric id throws
            // NumberFormatException.
            adapter.setSelectedBrandId(Integer.valueOf(brand.getBrandId()));
            binding.indexList.getRecyclerView().getAdapter().notifyItemRangeChanged(0, brands.size());
            finishWithBrand(brand);
        });
        // "No brand" still returns RESULT_OK, carrying a null brand extra, which the caller has to
        // tell apart from a cancel.
        binding.tvNoBrand.setOnClickListener(view -> finishWithBrand(null));
        // Opens the brand entry screen with request code 231. onActivityResult passes a newly
        // created brand straight back to this screen's caller.
        binding.tvNewBrand.setOnClickListener(view ->
                startActivityForResult(new Intent(this, BrandEntryActivity.class), 231));
    }

    @Override
    protected void initInjector() {
        DaggerBrandListComponent.builder()
                .setBrandListModule(new CodecModule(this))
                .build()
                .inject(this);
        // Loading starts only here because the presenter field stays null until inject(this) has
        // run.
        presenter.loadCategories();
    }

    @Override
    protected void releaseResources() {
        // Covers a release that happens before injection has set the presenter.
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    // region View 响应回调
    @Override
    public void showBrands(List<ItemList<Brand>> brandsList) {
        // Results that arrive after the screen has started finishing are dropped, so the adapter
        // of a closing activity is not touched.
        if (!isFinishing()) {
            // Groups are appended in order, with each group's items in order. For example, groups
            // of 3 and 2 brands add five entries to brands.
            for (int i=0; i<brandsList.size(); i++) {
                List<Brand> brandList = brandsList.get(i).getItems();
                for (int j=0; j<brandList.size(); j++) {
                    Brand b = brandList.get(j);
                    brands.add(b);
                }
            }
            adapter.setDatas(brands);
        }
    }

    @Override
    public void showMessage(Object model, String message, Object... args) {
        // Only message is logged, and a fixed retry toast is shown; model and args are not used.
        if (!isFinishing()) {
            AppLogger.logError(message);
            ToastUtils.showLongToast("获取品牌失败，请重试~");
        }
    }
    // endregion

    // region 页面逻辑方法
    void finishWithBrand(@Nullable Brand brand) {
        // A null brand still puts a "brand" extra, which getParcelableExtra reads back as null.
        Intent intent = new Intent();
        intent.putExtra("brand", brand);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    // endregion

    // region 生命周期和回调回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the brand entry screen (request 231) with a non-null brand
        // closes this list. A cancelled entry, or one without a brand, leaves the list open.
        if (resultCode == Activity.RESULT_OK && requestCode == 231) {
            Brand brand = data.getParcelableExtra("brand");
            if (brand != null) {
                finishWithBrand(brand);
            }
        }
    }
    // endregion

}
