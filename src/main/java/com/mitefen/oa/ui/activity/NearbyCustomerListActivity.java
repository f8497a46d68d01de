/*
 * Lists customers near one shop in a paged CustomerListFragment, with a popup under the toolbar
 * that filters them by shop category. The shop id comes from the intent, and SummaryPresenter is
 * loaded with the shop id, the category id and the page number as a string. Results come back
 * through showCustomers and showTags, and the fragment calls reload and loadMore for refresh and
 * paging. Page start and end are reported to MobclickAgent in onResume and onPause. Each item is
 * bound here with its tags, distance and an owner badge.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.analytics.MobclickAgent;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ShopCategory;
import com.mitefen.oa.databinding.ActivityNearbyCustomerListBinding;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.di.component.DaggerNearbyCustomerListComponent;
import com.mitefen.oa.di.module.ListModule;
import com.mitefen.oa.e.view.CustomerSearchContract;
import com.mitefen.oa.presenter.SummaryPresenter;
import com.mitefen.oa.ui.adapter.CustomerAdapter;
import com.mitefen.oa.ui.adapter.FilterTabAdapter;
import com.mitefen.oa.ui.fragment.CustomerListFragment;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 附近客户列表页面
 */
public class NearbyCustomerListActivity extends BindingBaseActivity<ActivityNearbyCustomerListBinding>
        implements CustomerSearchContract.View2, CustomerAdapter.CustomerBindListener, CustomerAdapter.CustomerClickListener, CustomerListFragment.CustomerListFragmentCallback {

    @Inject
    SummaryPresenter presenter;
    /**
     * Built lazily on the first showCategoryPopup call.
     */
    PopupWindow categoryPopup;
    private long shopId;
    private CustomerListFragment listFragment;
    /**
     * Adapter positions match indexes into categories, because both are filled together in sorted
     * order.
     */
    FilterTabAdapter categoryAdapter = new FilterTabAdapter(new ArrayList<>());
    List<ShopCategory> categories = new ArrayList<>();
    /**
     * Page last requested; reload resets it to 1, loadMore increments it, and showCustomers
     * decrements it after a failed load-more.
     */
    private int page = 1;
    /**
     * Category filter sent with every request; "0" is used until a category is picked.
     */
    String categoryId = "0";
    int selectedCategoryIndex = 0;
    /**
     * Drives the title toggle, and the popup's dismiss listener clears it.
     */
    boolean popupExpanded = false;

    /**
     * Passes the id under the "shop_id" key that initInjector reads.
     */
    public static void start(Context context, long shopId) {
        Intent intent = new Intent(context, NearbyCustomerListActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("客户详情-附近客户");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("客户详情-附近客户");
    }

    @Override
    protected void initData() {
        initToolbar(binding.toolbar);

        binding.tvTitle.setText("附近客户");

        // The fragment is created here; initListeners then wires its callbacks to this activity.
        listFragment = new CustomerListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, listFragment)
                .commit();
    }

    @Override
    protected void initListeners() {
        // 初始化fragment下拉刷新
        listFragment.setCallback(this);

        listFragment.setItemActionListener(this);
        listFragment.setAdapterItemListener(this);

        // Tapping the title toggles the popup; the arrow is reset by the dismiss listener.
        binding.tvTitle.setOnClickListener(view -> {
            if (popupExpanded) {
                dismissCategoryPopup();
                popupExpanded = false;
            } else {
                showCategoryPopup(binding.toolbar);
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up);
                popupExpanded = true;
            }
        });

    }

    @Override
    protected void initInjector() {
        // Injection must come before reload, which uses the presenter.
        DaggerNearbyCustomerListComponent
                .builder()
                .setNearbyCustomerListModule(new ListModule(this))
                .build()
                .inject(this);
        // -1 marks a missing id; in that case nothing is loaded and a toast is shown.
        shopId = getIntent().getLongExtra("shop_id", -1);
        if (shopId != -1) {
            reload();
        } else {
            ToastUtils.showShortToast("店铺id错误~~~");
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void showCustomers(boolean hasData, List<CustomerBean> customers, int page, boolean last) {
        // Refreshing stops on every result, including one with no data.
        listFragment.stopRefreshing();
        if (hasData) {

            if (last) {
                listFragment.setLoadMoreEnabled(false);
            } else {
                listFragment.setLoadMoreEnabled(true);
            }
            // Page 1 replaces the list, and later pages are appended.
            if (page == 1) {
                listFragment.showCustomers(customers);
            } else {
                listFragment.appendCustomers(customers, last);
            }
        } else if (this.page > 1) {
            // A failed load-more is asked for again next time.
            this.page--;
        }
    }

    @Override
    public void showTags(List<ShopCategory> tags) {
        if (tags != null) {
            // Only the first non-empty tag list is kept, so the category list and positions stay
            // fixed; a null or empty list leaves it open to a later call.
            if (categories.size() == 0) {
                categories.clear();
                categories.addAll(tags);
                buildCategoryList();
            }
        }
    }

    private void buildCategoryList() {
        // Sorts by id ascending and labels each category with its count, e.g. name "A" with count
        // 12 becomes "A(12)".
        Collections.sort(categories, (first, second) -> first.getId() - second.getId());
        List<CategoryBean> items = new ArrayList<>();
        for (ShopCategory c : categories) {
            items.add(new CategoryBean(c.getId(), c.getName() + "(" + c.getCount() + ")"));
        }
        categoryAdapter.setItems(items);

        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(Object hint, String message, Object... args) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void reload() {
        page = 1;
        presenter.loadSummary(shopId, categoryId, page + "");

    }

    @Override
    public void loadMore() {
        page++;
        presenter.loadSummary(shopId, categoryId, page + "");

    }

    @Override
    public void onBindItem(CustomerItemBinding binding, CustomerBean customer) {
        List<String> tags = customer.getShopTypes();
        StringBuilder tagBuilder = new StringBuilder();
        // Tags are joined with a "#" before each, e.g. ["A","B"] gives "#A#B".
        for (String tag : tags) {
            tagBuilder.append("#" + tag);
        }

        binding.tvSubtitle1.setVisibility(View.GONE);
        binding.tvSubtitle2.setText(tagBuilder.toString());
        // The distance is divided by 1000 and shown with two decimals, e.g. 1234 gives "1.23km".
        binding.tvDistance.setText(String.format("%.2fkm", customer.getDistance() / 1000d));

        binding.tvMark.setVisibility(View.VISIBLE);
        // mutate() gives this view its own drawable state, so the color set here does not spread
        // to other items sharing the background.
        GradientDrawable background = (GradientDrawable) binding.tvMark.getBackground().mutate();
        // Types 1 and unknown share one label and color, 2 and 3 share another color, and 4 and 5
        // a third.
        switch (customer.getOwnerType()) {
            case 1: // 无人
                binding.tvMark.setText("未锁定");
                background.setColor(0xFF2E9FFF);
                break;
            case 2: // 我锁
                binding.tvMark.setText("我锁定");
                background.setColor(0xFF30C27C);
                break;
            case 3: // 我成
                binding.tvMark.setText("我成交");
                background.setColor(0xFF30C27C);
                break;
            case 4: // 他锁
                binding.tvMark.setText("别人锁定");
                background.setColor(0xFFEB4D5C);
                break;
            case 5: // 他成
                binding.tvMark.setText("别人成交");
                background.setColor(0xFFEB4D5C);
                break;
            default: // 无人
                binding.tvMark.setText("未锁定");
                background.setColor(0xFF2E9FFF);
                break;
        }

    }

    @Override
    public void onItemClick(int pos, CustomerBean customer) {
        // Opens the store detail with the customer's shop id and distance.
        StoreDetailActivity.start(getContext(), customer.getShopId(), customer.getDistance());
    }


    private void initCategoryPopup() {
        ViewFilterListBinding popBinding = ViewFilterListBinding.inflate(LayoutInflater.from(getContext()));
        popBinding.recyclerView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((view, position, category) -> {
            // The position indexes categories directly, which is valid because the adapter items
            // were built from categories in the same order.
            selectedCategoryIndex = position;
            categoryId = "" + categories.get(selectedCategoryIndex).getId();
            categoryAdapter.setSelectedPosition(selectedCategoryIndex);
            categoryAdapter.notifyDataSetChanged();
            // Reloads from page 1 with the new category, then closes the popup.
            reload();
            if (categoryPopup != null && categoryPopup.isShowing()) {
                categoryPopup.dismiss();
            }
        });

        categoryPopup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setFocusable(true);
        categoryPopup.setOutsideTouchable(true);
        // A background together with outside-touchable lets taps outside close the popup.
        categoryPopup.setBackgroundDrawable(new ColorDrawable());
        // Runs however the popup closes, so the flag and the arrow stay in step with it.
        categoryPopup.setOnDismissListener(() -> {
            popupExpanded = false;
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_down);
        });
    }

    void showCategoryPopup(View anchor) {
        if (categoryPopup == null)
            initCategoryPopup();
        // The popup opens just below the anchor view, which initListeners passes as the toolbar.
        categoryPopup.showAsDropDown(anchor);
    }

    final void dismissCategoryPopup() {
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        }
    }

    @Override
    public ActivityNearbyCustomerListBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_nearby_customer_list);
    }
}
