/*
 * Shows the customers for one brand and chain type in an indexed RecyclerView and returns the
 * tapped one under "result_main_shop" with RESULT_OK. Callers launch it through start, which puts
 * the brand id, the chain type and the preselected shop id into the intent. initData injects
 * StatusPresenter through Dagger, and initInjector reads the extras, marks the preselected id in
 * the adapter and asks the presenter for data. Because initInjector calls the presenter, initData
 * has to run first. Results come back through showTags or showMessage, and releaseResources
 * unsubscribes the presenter.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.databinding.ActivityIndexMainShopBinding;
import com.mitefen.oa.di.component.DaggerIndexMainShopComponent;
import com.mitefen.oa.di.module.SyncModule;
import com.mitefen.oa.presenter.StatusPresenter;
import com.mitefen.oa.e.view.CustomerTagContract;
import com.mitefen.oa.ui.adapter.IndexedCityAdapter;
import com.mitefen.oa.ui.decoration.DividerDecoration;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndexMainShopActivity extends BindingBaseActivity
                                   implements CustomerTagContract.View2 {

    /**
     * Holds -1 when the "brand_id" extra is missing, which blocks the request.
     */
    private int brandId;
    private String chainType;
    /**
     * -1 means no shop is preselected; it is replaced by the "shop_id" extra.
     */
    private long shopId = -1;

    /**
     * Built with the activity so initInjector can set the selected id before initData attaches the
     * adapter to the list.
     */
    private IndexedCityAdapter adapter = new IndexedCityAdapter();
    /**
     * A single list reused across updates; showTags clears and refills it each time.
     */
    private List<CustomerBean>    customers = new ArrayList<>();

    /**
     * Filled by the Dagger component in initData and null before that.
     */
    @Inject StatusPresenter presenter;

    @Override
    public ActivityIndexMainShopBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_index_main_shop);
    }

    @Override
    protected void initInjector() {

        // A missing brand id only shows a toast, so no data request is made.
        brandId = getIntent().getIntExtra("brand_id", -1);
        chainType = getIntent().getStringExtra("chain_type");
        shopId = getIntent().getLongExtra("shop_id", -1);
        // The adapter marks the row whose id matches, so the current choice shows when the list
        // appears.
        adapter.setSelectedId(shopId);
        if (brandId == -1) {
            ToastUtils.showShortToast("品牌id有误~~~");
        } else {
            presenter.updateStatus(brandId, chainType);
        }
    }

    @Override
    protected void initData() {
        // The component is built with a SyncModule made from this activity and injects the
        // presenter field.
        DaggerIndexMainShopComponent
                .builder()
                .setIndexMainShopModule(new SyncModule(this))
                .build()
                .inject(this);

        // toolbar
        initToolbar(((ActivityIndexMainShopBinding) binding).includedToolbar.toolbar);
        ((ActivityIndexMainShopBinding) binding).includedToolbar.title.setText("连锁主店");

        ((ActivityIndexMainShopBinding) binding).indexList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityIndexMainShopBinding) binding).indexList.setOverlayStyle_MaterialDesign(
                    ContextCompat.getColor(this, R.color.colorAccent));

        ((ActivityIndexMainShopBinding) binding).indexList.getRecyclerView()
                .addItemDecoration(new DividerDecoration(this, 1,
                        R.drawable.shape_divider));
        ((ActivityIndexMainShopBinding) binding).indexList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Only the customer is used; it is returned to the caller as the result and the screen
        // closes.
        adapter.setOnItemContentClickListener((view, originalPosition, currentPosition, customer) -> {
            Intent intent = new Intent();
            intent.putExtra("result_main_shop", customer);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    /**
     * Flattens all groups into one list in group order, replacing earlier results. With no items,
     * the list is hidden and the no-data view is shown instead.
     */
    @Override
    public void showTags(List<ItemList<CustomerBean>> groups) {
        customers.clear();
        for (ItemList<CustomerBean> group : groups) {
            for (CustomerBean d : group.getItems()) {
                customers.add(d);
            }
        }
        adapter.setDatas(customers);

        if (customers.size() == 0) {
            ((ActivityIndexMainShopBinding) binding).indexList.setVisibility(View.GONE);
            ((ActivityIndexMainShopBinding) binding).includedNoData.getRoot().setVisibility(View.VISIBLE);
        } else {
            ((ActivityIndexMainShopBinding) binding).indexList.setVisibility(View.VISIBLE);
            ((ActivityIndexMainShopBinding) binding).includedNoData.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(Object tag, String msg, Object... params) {
        // The tag and params are ignored; only the message is shown.
        ToastUtils.showShortToast(msg);
    }

    public static void start(Activity activity, int brandId,
                             String chainType,
                             long selectedId,
                             int requestCode) {
        // The intent is built with the base context, but startActivityForResult on the passed
        // activity makes that activity receive the result.
        Intent intent = new Intent(activity.getBaseContext(), IndexMainShopActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("chain_type", chainType);
        intent.putExtra("shop_id", selectedId);
        activity.startActivityForResult(intent, requestCode);
    }
}
