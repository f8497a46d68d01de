/*
 * Lets a user enter or edit a shop's details while keeping the form's state in a Realm-managed
 * CustomerEntity draft, so an unfinished form can be resumed later. initData chooses where the
 * draft comes from using the intent extras: an existing draft, a blank new one, a copy of a
 * passed-in customer, or a customer loaded by id through the presenter. Each of these paths ends
 * in refreshViews, which fills the form and builds the pickers; the loaded-by-id path gets there
 * through showCustomerUpdate. Text watchers, dialogs and onActivityResult write most changes into
 * the draft, each in its own transaction. submitShop validates the screen and passes a
 * CustomerBean to the presenter; showCustomer deletes the draft once the save succeeds, and the
 * back button either keeps the draft or restores or deletes it.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.umeng.analytics.MobclickAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.CustomerDto;
import com.mitefen.oa.bean.CustomerEntity;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.FormTextBean;
import com.mitefen.oa.bean.ProvinceBean;
import com.mitefen.oa.common.RegionUtils;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.databinding.ActivityShopBinding;
import com.mitefen.oa.databinding.LayoutShopSingleChoiceListBinding;
import com.mitefen.oa.databinding.LayoutStreetSelectionBinding;
import com.mitefen.oa.di.component.DaggerShopComponent;
import com.mitefen.oa.di.module.CacheModule;
import com.mitefen.oa.e.view.CustomerEditContract;
import com.mitefen.oa.presenter.CustomerDetailPresenter;
import com.mitefen.oa.ui.adapter.SelectableAdapter;
import com.mitefen.oa.ui.decoration.DividerDecoration;
import com.mitefen.oa.ui.widget.BottomSheetShowListener;
import com.mitefen.oa.ui.widget.SelectDialog;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.DialogUtils;
import com.mitefen.oa.utils.StringMatcher;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;

public class ShopActivity extends BindingBaseActivity<ActivityShopBinding> implements CustomerEditContract.View2 {

  /**
   * Injected in initData. Its results return through the CustomerEditContract.View2 callbacks
   * below: showCustomerUpdate, showCustomer and showMessage.
   */
  @Inject CustomerDetailPresenter presenter;

  /**
   * The three bottom sheets are rebuilt by each refreshViews call and are null until then, so
   * their click listeners check for null before showing them.
   */
  BottomSheetDialog townshipDialog;
  BottomSheetDialog gradeDialog;
  BottomSheetDialog scaleDialog;
  /**
   * Built once by initCategoryPicker and reused afterwards.
   */
  SelectDialog categoryPicker;
  /**
   * The managed draft record, so every write to it must happen between realm.beginTransaction and
   * commitTransaction. Its fields are reused for form values: level, status and source hold the
   * province, city and district ids; name holds the detail address; company the shop name; address
   * the manager; remark the mobile; email and phone the latitude and longitude; region the chain
   * scale; updateTime the main shop id; memo the grade; industry the brand id; grade the township
   * id; tags the categories.
   */
  CustomerEntity shopDraft;
  //打开草稿时的原始数据，直接退出时用于还原
  CustomerDto originalDraft;

  /**
   * Last first-column index reported by the township picker; read when OK is tapped.
   */
  int townshipIndex;

  /**
   * Street names for the chosen district, in picker order. Filled by fillForm or
   * fillRegionFromAddress, and handed to the picker in initTownshipDialog.
   */
  final List<String> townships = new ArrayList<>();
  /**
   * Currently selected category labels; shown through joinCategories and written to the draft's
   * tags on confirm.
   */
  final List<String> categories = new ArrayList<>();

  /**
   * Set by the map result (request code 1000). fillRegionFromAddress needs both this and
   * latLonPoint.
   */
  private RegeocodeAddress regeocodeAddress;
  private LatLonPoint latLonPoint;
  private Brand brand;
  /**
   * The district matched by the most recent fillRegionFromAddress call.
   */
  private DistrictBean district;
  private CustomerBean mainShop;

  /**
   * Opened in initData before any draft access and closed in onDestroy.
   */
  Realm realm;

  @Override public ActivityShopBinding createBinding(Bundle savedInstanceState) {
    return DataBindingUtil.setContentView(this, R.layout.activity_shop);
  }

  @Override protected void onResume() {
    super.onResume();
    // Page tracking is paired with onPageEnd in onPause, using the same page name.
    MobclickAgent.onPageStart("录入客户");
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("录入客户");
  }

  /**
   * A value of 1 switches the toolbar to edit mode. showCustomer later reads that title text to
   * choose its toast.
   */
  private int action = 0;
  /**
   * -1 in shopId or draftId means the extra was absent, which is also the default passed to
   * getLongExtra.
   */
  private long shopId = -1;
  private long draftId = -1;

  @Override protected void initData() {

    // Injection has to come first, because the load-by-id branch below calls presenter straight
    // away.
    DaggerShopComponent.builder().module(new CacheModule(this)).build().inject(this);

    initToolbar(binding.toolbar.toolbarView);

    CustomerBean customer = getIntent().getParcelableExtra("info");
    action = getIntent().getIntExtra("action", 0);
    shopId = getIntent().getLongExtra("id", -1);
    draftId = getIntent().getLongExtra("draft_id", -1);

    realm = Realm.getDefaultInstance();

    //草稿箱的处理
    if (draftId > 0) {
      // The copy taken with toDto captures the draft before any edits, so discardAndExit can put
      // it back if the user leaves without saving.
      realm.beginTransaction();
      shopDraft = realm.where(CustomerEntity.class).equalTo("customerId", draftId).findFirst();
      realm.commitTransaction();
      originalDraft = shopDraft.toDto();
      refreshViews();
    } //如果都是空的，说明是直接创建店铺
    else if (customer == null && shopId == -1) {
      realm.beginTransaction();
      // The primary key is the current time in milliseconds. originalDraft stays null on this
      // path, so discarding deletes the record.
      shopDraft = realm.createObject(CustomerEntity.class, System.currentTimeMillis());
      realm.commitTransaction();
      refreshViews();
    } //根据店铺id加载店铺信息
    else if (customer == null && shopId != -1) {
      // shopDraft stays unset here; showCustomerUpdate creates it and calls refreshViews once the
      // presenter returns the customer.
      presenter.loadCustomer(shopId);
    } //根据传入的店铺信息创建草稿
    else {

      // Copies the passed customer into a new draft. originalDraft is not set, so discarding
      // removes this copy instead of restoring it.
      realm.beginTransaction();
      shopDraft = realm.createObject(CustomerEntity.class, System.currentTimeMillis());
      shopDraft.fromBean(customer);
      realm.commitTransaction();

      refreshViews();
    }
    if (action == 1) {
      binding.toolbar.titleText.setText(getString(R.string.edit_store_info));
      binding.toolbar.saveButton.setText("完成");
    } else {
      binding.toolbar.titleText.setText(getString(R.string.entry_store_info));
      binding.toolbar.saveButton.setText(getString(R.string.save));
    }
  }

  /**
   * The order matters. fillForm fills townships before initTownshipDialog hands that list to the
   * picker, and initGradeDialog and initScaleDialog read the memo and region that fillForm may
   * have just cleared. setExpanded(false) runs after fillForm's setExpanded(true), so the extra
   * section starts collapsed.
   */
  private void refreshViews() {
    fillForm();
    binding.setExpanded(false);
    initTownshipDialog();
    initCategoryPicker();
    initGradeDialog();
    initScaleDialog();
  }

  /**
   * Turns the draft's stored ids and strings back into view text. The region label is built only
   * when the province, city and district ids all resolve through RegionUtils.
   */
  private void fillForm() {

    // The numeric ids are turned into strings for the lookup; for example, level 33 becomes "33".
    ProvinceBean pro = RegionUtils.getProvince(getContext(), shopDraft.getLevel() + "");
    CityBean city = RegionUtils.getCity(getContext(), shopDraft.getStatus() + "");
    DistrictBean district = RegionUtils.getDistrict(getContext(), shopDraft.getSource() + "");
    String name = shopDraft.getName();
    String region = "";
    if (pro != null && city != null && district != null) {
      //地址处理
      String proName = pro.getCode();
      String cityName = city.getFullName();
      String districtName = district.getFullName();
      region = proName + cityName + districtName;

      // Strips the region prefixes that a stored address may carry. For example, with city name
      // "CityA" and district name "DistB", the name "CityADistB 5 Rd" becomes "DistB 5 Rd" and
      // then "5 Rd". replace removes every occurrence of the text, not just the leading one.
      if (!TextUtils.isEmpty(name)) {
        if (name.startsWith(proName)) {
          name = name.replace(proName, "");
        }
        if (name.startsWith(cityName)) {
          name = name.replace(cityName, "");
        }
        if (name.startsWith(districtName)) {
          name = name.replace(districtName, "");
        }
      }

      //获取当前区所对应的街道列表
      for (FormTextBean text : district.getTowns()) {
        townships.add(text.getThirdText());
      }
    }
    //店铺分类处理
    List<String> categoryList = shopDraft.getTags();
    // The category list is replaced only when the draft has tags, so a draft without tags leaves
    // categories as they were.
    if (categoryList != null) {
      categories.clear();
      categories.addAll(categoryList);
    }
    String firmName = shopDraft.getCompany();
    String manager = shopDraft.getAddress();
    String mobile = shopDraft.getRemark();

    binding.tvRegion.setText(region);
    binding.etAddress.setText(name);
    binding.tvCategory.setText(joinCategories(categories));
    binding.etShopName.setText(firmName);
    binding.etManager.setText(manager);
    binding.etMobile.setText(mobile);

    //信息录入部分
    String position = shopDraft.getPosition();
    // A stored priority of 0 is shown as an empty field rather than as "0".
    String priority = shopDraft.getPriority() == 0 ? "" : shopDraft.getPriority() + "";
    String grade = shopDraft.getMemo();
    Brand brand = shopDraft.getBrand();
    // Without a complete brand, the chain scale and main shop rows are hidden, and the draft's
    // scale, main shop id (-1 meaning none) and owner are cleared to match.
    if (brand == null || TextUtils.isEmpty(brand.getBrandId()) || TextUtils.isEmpty(brand.getBrandName())) {
      binding.layoutMainShop.setVisibility(View.GONE);
      binding.layoutScale.setVisibility(View.GONE);

      realm.beginTransaction();
      shopDraft.setRegion(null);
      shopDraft.setUpdateTime(-1);
      shopDraft.setOwner(null);
      realm.commitTransaction();
    } else {
      binding.tvBrand.setText(brand.getBrandName());

      String scale = shopDraft.getRegion();
      binding.tvScale.setText(scale);
      // These scale values have no parent shop, so the main shop row is hidden and its id is reset
      // to -1. Any other non-empty scale shows the stored owner as the main shop.
      if (TextUtils.isEmpty(scale) || scale.equals("无") || scale.equals("单店") || scale.equals("全国主店")) {
        binding.layoutMainShop.setVisibility(View.GONE);

        binding.tvMainShop.setText("");
        realm.beginTransaction();
        shopDraft.setUpdateTime(-1);
        shopDraft.setOwner(null);
        realm.commitTransaction();
      } else {
        binding.layoutMainShop.setVisibility(View.VISIBLE);
        binding.tvMainShop.setText(shopDraft.getOwner());
      }
    }

    if (position != null) {
      binding.etPosition.setText(position);
    }
    if (priority != null) {
      binding.etPriority.setText(priority);
    }
    if (grade != null) {
      binding.tvGrade.setText(grade);
    }
    binding.setExpanded(true);
  }

  @Override protected void initListeners() {
    // Opens the map picker with request code 1000; its result is handled in onActivityResult.
    binding.layoutLocation.setOnClickListener(
        view -> ShopMapActivity.start(activity, OAApplication.latitude, OAApplication.longitude, 1000));
    binding.layoutTownship.setOnClickListener(view -> {
      // A street can be picked only after a region label exists, because the street list comes
      // from the region's district.
      if (TextUtils.isEmpty(binding.tvRegion.getText())) {
        ToastUtils.show(R.string.select_area_first);
      } else if (townshipDialog != null && !townshipDialog.isShowing()) {
        townshipDialog.show();
      }
    });
    binding.etShopName.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Each watcher copies the field into its draft slot on every change; this one writes the
      // shop name into company.
      @Override public void afterTextChanged(Editable et) {
        realm.beginTransaction();
        shopDraft.setCompany(et.toString());
        realm.commitTransaction();
      }
    });

    binding.etMobile.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable et) {

        realm.beginTransaction();
        shopDraft.setRemark(et.toString());
        realm.commitTransaction();
      }
    });

    binding.etManager.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable et) {

        realm.beginTransaction();
        shopDraft.setAddress(et.toString());
        realm.commitTransaction();
      }
    });

    binding.etAddress.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable et) {

        realm.beginTransaction();
        shopDraft.setName(et.toString());
        realm.commitTransaction();
      }
    });

    binding.etPriority.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable et) {

        // An empty field is stored as 0; for example, "12" is stored as 12.
        int number = !TextUtils.isEmpty(et.toString()) ? Integer.valueOf(et.toString()) : 0;

        realm.beginTransaction();
        shopDraft.setPriority(number);
        realm.commitTransaction();
      }
    });

    binding.etPosition.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable et) {

        realm.beginTransaction();
        shopDraft.setPosition(et.toString());
        realm.commitTransaction();
      }
    });

    binding.layoutCategory.setOnClickListener(view -> {
      if (categoryPicker != null && !categoryPicker.isShowing()) {
        // Clears the picker's selection and then re-selects the current categories, so it opens
        // showing exactly what is chosen now.
        categoryPicker.clearSelection();
        categoryPicker.selectLabels(categories);
        categoryPicker.show();
      }
    });
    binding.layoutGrade.setOnClickListener(view -> {
      if (gradeDialog != null && !gradeDialog.isShowing()) {
        gradeDialog.show();
      }
    });
    binding.layoutBrand.setOnClickListener(
        view -> BrandListActivity.start(this, shopDraft.getIndustry()));
    binding.layoutScale.setOnClickListener(view -> {
      if (scaleDialog != null && !scaleDialog.isShowing()) {
        scaleDialog.show();
      }
    });
    binding.layoutMainShop.setOnClickListener(view -> {
      // The scale is read from the label, not the draft. The picker receives the brand id, the
      // scale and the current main shop id, and replies under SELECT_MAIN_SHOP.
      String scale = binding.tvScale.getText().toString();
      if (!TextUtils.isEmpty(scale)) {
        IndexMainShopActivity.start(this, shopDraft.getIndustry(), scale,
            shopDraft.getUpdateTime(), SELECT_MAIN_SHOP);
      } else {
        ToastUtils.showHint("请先选择连锁性质~~~");
      }
    });

    // The 300 ms debounce keeps a burst of taps from toggling the section several times.
    RxView.clicks(binding.layoutMore).compose(
        RxSchedulers.debounceTransformer(300L))
        .subscribe(o -> toggleMoreInfo());

    binding.toolbar.saveButton.setOnClickListener(view -> submitShop());
  }

  //展开或收起更多信息
  void toggleMoreInfo() {
    if (binding.getExpanded()) {
      binding.setExpanded(false);
    } else {
      binding.setExpanded(true);
      // Scrolling is posted so it runs after the expanded views have been laid out; scrolling
      // straight away would stop short of the new bottom.
      binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
    }
    rotateView(binding.ivArrow);
  }

  //校验表单并提交店铺信息
  void submitShop() {
    // Fields are checked in screen order, and the first failure shows a toast and returns before
    // presenter.saveCustomer is reached. Region ids, coordinates, brand, scale and main shop come
    // from the draft; the remaining fields come from the on-screen text.
    CustomerBean customer = new CustomerBean();
    // A positive createTime on the draft is sent as the shop id; otherwise shopId is left unset on
    // the bean.
    if (shopDraft.getCreateTime() > 0) {
      customer.setShopId(shopDraft.getCreateTime());
    }
    int provinceId = shopDraft.getLevel();
    int cityId = shopDraft.getStatus();
    int districtId = shopDraft.getSource();
    String address = binding.etAddress.getText().toString();
    // All three region ids must be positive; they are set only by the map result or by a loaded
    // draft.
    if (provinceId <= 0 || cityId <= 0 || districtId <= 0) {
      ToastUtils.show("请选择区域并填写地址！");
      return;
    }
    // Because address is the etAddress text, this condition is true exactly when the address is
    // empty.
    if ((TextUtils.isEmpty(binding.tvRegion.getText().toString())
        && TextUtils.isEmpty(binding.tvTownship.getText().toString())
        && TextUtils.isEmpty(binding.etAddress.getText().toString()))
        || TextUtils.isEmpty(address)) {
      ToastUtils.show("请选择区域并填写地址！");
      return;
    }
    customer.setProvinceId(provinceId);
    customer.setCityId(cityId);
    customer.setDistrictId(districtId);
    // Coordinates travel as the strings that onActivityResult stored in email and phone.
    customer.setLat(shopDraft.getEmail());
    customer.setLng(shopDraft.getPhone());
    customer.setAddress(address);

    if (TextUtils.isEmpty(binding.tvCategory.getText().toString())) {
      ToastUtils.show("请选择店铺类别！");
      return;
    }
    customer.setShopTypes(categories);

    String shopName = binding.etShopName.getText().toString();
    if (TextUtils.isEmpty(shopName)) {
      ToastUtils.show("请填写店铺名称！");
      return;
    }
    customer.setShopName(shopName);

    String manager = binding.etManager.getText().toString();
    if (TextUtils.isEmpty(manager)) {
      ToastUtils.show("请填写店长姓名！");
      return;
    }
    customer.setManager(manager);

    String mobile = binding.etMobile.getText().toString();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.show("请填写店长手机！");
      return;
    }
    // Only the length is checked; for example, a 10-character entry is rejected and an
    // 11-character entry passes.
    if (mobile.length() < 11) {
      ToastUtils.show("请填写正确的手机号码！");
      return;
    }
    customer.setHandset(mobile);

    String position = binding.etPosition.getText().toString();
    if (!TextUtils.isEmpty(position)) {
      customer.setTelephone(position);
    }
    String priority = binding.etPriority.getText().toString();
    if (!TextUtils.isEmpty(priority)) {
      // The priority field maps to client seats, and an empty field sends 0.
      customer.setClientSeats(Integer.valueOf(priority));
    } else {
      customer.setClientSeats(0);
    }
    String grade = binding.tvGrade.getText().toString();
    if (!TextUtils.isEmpty(grade)) {
      customer.setGrade(grade);
    }
    int brandId = shopDraft.getIndustry();
    // A brand id of 0 means no brand, and brandId is then left unset.
    if (brandId > 0) {
      customer.setBrandId(brandId);
    }
    // Scale is sent as chain and the main shop id as preShopId; that id is -1 whenever fillForm
    // cleared it.
    customer.setChain(shopDraft.getRegion());
    customer.setPreShopId(shopDraft.getUpdateTime());
    presenter.saveCustomer(customer);
  }

  @Override protected void initInjector() {
  }

  @Override protected void releaseResources() {
    if (presenter != null) {
      presenter.detach();
    }
  }

  /**
   * Skipped while the activity is finishing, so no toast appears after the user has left.
   */
  @Override public void showMessage(Object sender, String message, Object... args) {
    if (isFinishing()) {
      return;
    }
    AppLogger.error(getClass().getSimpleName(), message);
    ToastUtils.showError(message);
  }

  @Override public void showCustomer(CustomerBean customer) {
    if (isFinishing()) {
      return;
    }
    // The success toast follows the mode set in initData: the entry title gives the entry message,
    // and any other title gives the edit message.
    if (binding.toolbar.titleText.getText().toString().equals(getString(R.string.entry_store_info))) {
      ToastUtils.show("录入成功");
    } else {
      ToastUtils.show("编辑成功");
    }

    realm.beginTransaction();
    // The draft is deleted only after the server save succeeds, so a failed save leaves it
    // available for a retry.
    shopDraft.removeRecord();
    realm.commitTransaction();

    StoreDetailActivity.start(ShopActivity.this, customer.getShopId(), customer.getDistance());
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Closed after super.onDestroy; realm is null only if initData never ran.
    if (realm != null) {
      realm.close();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and results without extras are ignored for every request code.
    if (resultCode != Activity.RESULT_OK || data.getExtras() == null) {
      return;
    }
    switch (requestCode) {

      case 1000: {
        regeocodeAddress = data.getExtras().getParcelable("select_location");
        latLonPoint = data.getExtras().getParcelable("select_latlonpoint");

        if (shopDraft != null && latLonPoint != null) {
          realm.beginTransaction();
          // Coordinates are stored as text; for example, a latitude of 30.5 becomes "30.5".
          shopDraft.setEmail(latLonPoint.getLatitude() + "");
          shopDraft.setPhone(latLonPoint.getLongitude() + "");
          realm.commitTransaction();
        }

        fillRegionFromAddress();
        break;
      }
      // The brand id is parsed from the brand's string id into industry. The scale row is shown,
      // and the main shop row is shown again only if the existing scale needs a parent shop.
      case SELECT_BRAND: {
        brand = data.getParcelableExtra("brand");
        if (brand != null) {

          realm.beginTransaction();
          shopDraft.setIndustry(Integer.valueOf(brand.getBrandId()));
          shopDraft.setBrand(brand);
          realm.commitTransaction();

          binding.tvBrand.setText(brand.getBrandName());
          binding.layoutScale.setVisibility(View.VISIBLE);
          binding.layoutMainShop.setVisibility(View.GONE);

          binding.tvScaleLabel.setTextColor(ContextCompat.getColor(this, R.color.text_main_entry));
          binding.tvMainShopLabel.setTextColor(ContextCompat.getColor(this, R.color.text_main_entry));

          //监测连锁规模
          String scale = shopDraft.getRegion();
          if (TextUtils.isEmpty(scale) || scale.equals("无") || scale.equals("单店") || scale.equals("全国主店")) {
            binding.layoutMainShop.setVisibility(View.GONE);
          } else {
            binding.layoutMainShop.setVisibility(View.VISIBLE);
            binding.tvMainShop.setText(shopDraft.getOwner());
          }

          // The 300 ms delay lets the newly shown rows lay out before scrolling to the bottom.
          binding.scrollView.postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN), 300);
        } else {
          // No brand was returned: industry becomes 0, the brand is cleared, both dependent rows
          // are hidden and their labels are greyed.
          binding.tvBrand.setText("无");

          realm.beginTransaction();
          shopDraft.setIndustry(0);
          shopDraft.setBrand(null);
          realm.commitTransaction();

          binding.tvScale.setText(shopDraft.getRegion());
          binding.layoutScale.setVisibility(View.GONE);
          binding.layoutMainShop.setVisibility(View.GONE);

          binding.tvScaleLabel.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
          binding.tvMainShopLabel.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
        }
        break;
      }
      case SELECT_MAIN_SHOP: {
        mainShop = data.getParcelableExtra("result_main_shop");

        if (mainShop != null) {

          realm.beginTransaction();
          // The chosen shop's id goes into updateTime, which submitShop sends as preShopId.
          shopDraft.setUpdateTime(mainShop.getShopId());
          realm.commitTransaction();

          binding.tvMainShop.setText(mainShop.getShopName());
        }
        break;
      }

    }
  }

  @Override public void onBackPressed() {
    // The first button discards the changes and the second keeps the draft; both close the screen.
    DialogUtils.showConfirm(ShopActivity.this, "是否保存为草稿？", "直接退出", "保存草稿",
        view -> discardAndExit(),
        view -> saveDraftAndExit());
  }

  //不保存草稿：还原原始草稿或删除新建的草稿
  void discardAndExit() {
    // Uses a single transaction. A draft opened from the draft box is reset to the snapshot taken
    // in initData; any other draft was created on this screen and is deleted.
    realm.beginTransaction();
    if (originalDraft != null) {
      shopDraft.fromDto(originalDraft);
    } else {
      shopDraft.removeRecord();
    }
    realm.commitTransaction();
    finish();
  }

  void saveDraftAndExit() {
    realm.beginTransaction();
    // Stamps the draft with the save time; the edits themselves were already written as they were
    // made.
    shopDraft.setSyncTime(System.currentTimeMillis());
    realm.commitTransaction();
    finish();
  }

  /**
   * Matches the geocoded names level by level (province, then its cities, then that city's
   * districts, then the district's towns) and writes each matched id into the draft. The province,
   * city and district loops stop at the first match. Whatever matches, the labels below are taken
   * from the geocoded text itself.
   */
  void fillRegionFromAddress() {

    List<ProvinceBean> provinceList = OAApplication.provinces;
    if (provinceList == null || regeocodeAddress == null || latLonPoint == null) {
      return;
    }

    for (ProvinceBean province : provinceList) {
      if (StringMatcher.matches(province.getName(), regeocodeAddress.getProvince())) {

        realm.beginTransaction();
        shopDraft.setLevel(Integer.valueOf(province.getId()));
        realm.commitTransaction();

        for (CityBean city : province.getCities()) {
          if (StringMatcher.matches(city.getName(), regeocodeAddress.getCity())) {

            realm.beginTransaction();
            shopDraft.setStatus(Integer.valueOf(city.getId()));
            realm.commitTransaction();

            List<DistrictBean> districtList = RegionUtils.getDistricts(activity, city.getId());
            for (DistrictBean district : districtList) {
              if (StringMatcher.matches(district.getName(), regeocodeAddress.getDistrict())) {

                realm.beginTransaction();
                shopDraft.setSource(Integer.valueOf(district.getId()));
                realm.commitTransaction();

                this.district = RegionUtils.getDistrict(getContext(), district.getId());
                List<FormTextBean> townshipList = this.district.getTowns();
                // Rebuilds the street list from the matched district. A township's first text is
                // its id, which is stored in grade when its name matches the geocoded township.
                townships.clear();
                for (FormTextBean township : townshipList) {
                  townships.add(township.getThirdText());
                  // The loop does not break, so if several towns match, the id of the last one is
                  // kept.
                  if (StringMatcher.matches(township.getThirdText(), regeocodeAddress.getTownship())) {

                    realm.beginTransaction();
                    shopDraft.setGrade(Integer.valueOf(township.getFirstText()));
                    realm.commitTransaction();
                  }
                }
                break;
              }
            }
            break;
          }
        }
        break;
      }
    }

    // The detail address is the part of the formatted address after the district name, with the
    // township removed. For example, "ProvCityDistTownNo.8 Rd" split on "Dist" gives "TownNo.8
    // Rd", which becomes "No.8 Rd". If the district name appears twice, only the text between its
    // first two occurrences is kept.
    String[] addressParts =
        regeocodeAddress.getFormatAddress().split(regeocodeAddress.getDistrict(), -1);
    String detailAddress = addressParts.length > 1 ? addressParts[1] : "";
    detailAddress = detailAddress.replace(regeocodeAddress.getTownship(), "");

    binding.tvRegion.setText(
        regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());
    binding.tvTownship.setText(regeocodeAddress.getTownship());
    binding.etAddress.setText(detailAddress);
  }

  private void initCategoryPicker() {
    // The labels are copied from OAApplication.searchHistory when the picker is first built, so
    // later changes to that list do not reach this picker.
    List<String> persistList = new ArrayList<>();
    persistList.addAll(OAApplication.searchHistory);
    if (categoryPicker == null) {
      categoryPicker = new SelectDialog.Builder().setContext(this)
          .setMode(1)
          .setShowSearch(true)
          .setLabels(persistList)
          .setOnConfirmListener(list -> {
            // Confirming replaces the selection; the draft's tags are written only when at least
            // one label is chosen.
            categories.clear();
            categories.addAll(list);
            if (categories.size() <= 0) {
              binding.tvCategory.setText("");
            } else {
              binding.tvCategory.setText(joinCategories(categories));
              realm.beginTransaction();
              shopDraft.setTags(categories);
              realm.commitTransaction();
            }
          })
          .build();
    }
  }

  /**
   * Formats each label as "#label " in order; for example, ["A","B"] gives "#A #B ", and an empty
   * list gives "".
   */
  String joinCategories(List<String> categories) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < categories.size(); i++) {
      sb.append(TextUtils.concat("#", categories.get(i), " "));
    }
    return sb.toString();
  }

  private void initTownshipDialog() {
    // A new sheet is created on every refreshViews call, replacing the previous one.
    townshipDialog = new BottomSheetDialog(activity);
    LayoutStreetSelectionBinding streetBinding =
        LayoutStreetSelectionBinding.inflate(LayoutInflater.from(activity));
    streetBinding.tvCancel.setOnClickListener(view -> townshipDialog.dismiss());
    townshipDialog.setContentView(streetBinding.getRoot());
    townshipDialog.setCanceledOnTouchOutside(false);
    townshipDialog.setOnShowListener(new BottomSheetShowListener(townshipDialog));

    streetBinding.picker.setPicker(townships);
    streetBinding.picker.setSelectOptions(0);
    streetBinding.picker.setOnOptionChangedListener(
        (option1, option2, option3) -> townshipIndex = option1);
    streetBinding.tvOk.setOnClickListener(view -> {
      // townshipIndex indexes townships, the same list given to the picker. OK only sets the
      // label; it does not write the draft.
      binding.tvTownship.setText(townships.get(townshipIndex));
      townshipDialog.dismiss();
    });
  }

  private void initGradeDialog() {
    // The options are copied from OAApplication.shopTypes. The saved grade (memo) is pre-selected
    // by an exact text match, and -1 leaves nothing selected.
    List<String> optionList = new ArrayList<>();
    optionList.addAll(OAApplication.shopTypes);

    gradeDialog = new BottomSheetDialog(this);
    LayoutShopSingleChoiceListBinding gradeBinding =
        LayoutShopSingleChoiceListBinding.inflate(LayoutInflater.from(this));
    gradeDialog.setContentView(gradeBinding.getRoot());
    gradeBinding.setText(getString(R.string.grade_decoration));
    gradeBinding.tvCancel.setOnClickListener(view -> gradeDialog.dismiss());
    SelectableAdapter gradeAdapter = new SelectableAdapter(optionList);
    String gradeValue = shopDraft.getMemo();
    if (!TextUtils.isEmpty(gradeValue)) {
      for (int i = 0; i < optionList.size(); i++) {
        if (gradeValue.equals(optionList.get(i))) {
          gradeAdapter.setSelectedPosition(i);
        }
      }
    } else {
      gradeAdapter.setSelectedPosition(-1);
    }
    gradeBinding.list.setAdapter(gradeAdapter);
    // A tap updates the highlight, the label and the draft's memo, then closes the sheet.
    gradeAdapter.setListener((view, position, value) -> {
      gradeAdapter.setSelectedPosition(position);
      gradeBinding.list.getAdapter().notifyDataSetChanged();
      binding.tvGrade.setText(value);
      gradeDialog.dismiss();
      realm.beginTransaction();
      shopDraft.setMemo(value);
      realm.commitTransaction();
    });
    gradeBinding.list.setNestedScrollingEnabled(false);
    gradeBinding.list.addItemDecoration(
        new DividerDecoration(this, OrientationHelper.VERTICAL, R.drawable.shape_divider));
    gradeDialog.setOnShowListener(new BottomSheetShowListener(gradeDialog));
    gradeDialog.setCanceledOnTouchOutside(false);
  }

  private void initScaleDialog() {
    // Options come from OAApplication.orderTypes, and the saved scale (region) is pre-selected by
    // an exact match.
    List<String> option1List = new ArrayList<>();
    option1List.addAll(OAApplication.orderTypes);

    scaleDialog = new BottomSheetDialog(this);
    LayoutShopSingleChoiceListBinding scaleBinding =
        LayoutShopSingleChoiceListBinding.inflate(LayoutInflater.from(this));
    scaleDialog.setContentView(scaleBinding.getRoot());
    scaleBinding.setText(getString(R.string.chain_scale));
    scaleBinding.tvCancel.setOnClickListener(view -> scaleDialog.dismiss());
    SelectableAdapter scaleAdapter = new SelectableAdapter(option1List);
    String scaleValue = shopDraft.getRegion();
    if (!TextUtils.isEmpty(scaleValue)) {
      for (int i = 0; i < option1List.size(); i++) {
        if (scaleValue.equals(option1List.get(i))) {
          scaleAdapter.setSelectedPosition(i);
        }
      }
    } else {
      scaleAdapter.setSelectedPosition(-1);
    }
    scaleBinding.list.setAdapter(scaleAdapter);
    scaleAdapter.setListener((view, position, value) -> {
      scaleAdapter.setSelectedPosition(position);
      scaleBinding.list.getAdapter().notifyDataSetChanged();
      binding.tvScale.setText(value);
      // Uses the same rule as fillForm: empty, "无", "单店" and "全国主店" hide the main shop row, and
      // any other choice shows it.
      if (!TextUtils.isEmpty(value) && !value.equals("无") && !value.equals("单店")
          && !value.equals("全国主店")) {
        binding.layoutMainShop.setVisibility(View.VISIBLE);
      } else {
        binding.layoutMainShop.setVisibility(View.GONE);
      }
      binding.scrollView.postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN), 300);
      realm.beginTransaction();
      shopDraft.setRegion(value);
      realm.commitTransaction();
      scaleDialog.dismiss();
    });
    scaleBinding.list.setNestedScrollingEnabled(false);
    scaleBinding.list.addItemDecoration(
        new DividerDecoration(this, OrientationHelper.VERTICAL, R.drawable.shape_divider));
    scaleDialog.setOnShowListener(new BottomSheetShowListener(scaleDialog));
    scaleDialog.setCanceledOnTouchOutside(false);
  }

  private void rotateView(View view) {
    if (view != null) {
      // Each toggle adds 180 degrees over 300 ms, so two toggles bring the arrow back to where it
      // started.
      view.animate().rotationBy(180).setDuration(300).start();
    }
  }

  /**
   * Request codes for the brand and main shop pickers; the map picker uses 1000.
   */
  private static final int SELECT_BRAND = 232;
  static final int SELECT_MAIN_SHOP = 2000;

  public static void start2(@NonNull Context context) {
    Intent intent = new Intent(context, ShopActivity.class);
    // With no id, draft id or info extra, initData creates a blank draft.
    intent.putExtra("action", 0);
    context.startActivity(intent);
  }

  public static void startWithDraft(Context context, long id) {
    // No action is passed, so the screen opens in entry mode.
    Intent intent = new Intent(context, ShopActivity.class);
    intent.putExtra("draft_id", id);
    context.startActivity(intent);
  }

  /**
   * @param action 0表示录入店铺,1表示编辑店铺信息
   */
  public static void startWithId(@NonNull Context context, long shopId, int action) {
    // With an id and no info, initData loads the customer through the presenter.
    Intent intent = new Intent(context, ShopActivity.class);
    intent.putExtra("id", shopId);
    intent.putExtra("action", action);
    context.startActivity(intent);
  }

  public static void startWithInfo(@NonNull Context context, @NonNull CustomerBean customer) {
    Intent intent = new Intent(context, ShopActivity.class);
    // Always opens in edit mode on a new draft copied from the customer.
    intent.putExtra("info", customer);
    intent.putExtra("action", 1);
    context.startActivity(intent);
  }

  /**
   * @param action 1代表是编辑店铺
   */
  public static void startWithInfoAction(@NonNull Context context, @NonNull CustomerBean customer,
      int action) {
    // Like startWithInfo, but the caller chooses the mode.
    Intent intent = new Intent(context, ShopActivity.class);
    intent.putExtra("info", customer);
    intent.putExtra("action", action);
    context.startActivity(intent);
  }

  /**
   * This builds a new draft keyed by the current time from the loaded customer. The commit sits in
   * finally so the transaction is closed even if fromBean throws.
   */
  @Override public void showCustomerUpdate(CustomerBean customer) {
    realm.beginTransaction();
    try {
      shopDraft = realm.createObject(CustomerEntity.class, System.currentTimeMillis());
      shopDraft.fromBean(customer);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      realm.commitTransaction();
    }
    // The draft now exists, so the form and dialogs can be filled. originalDraft is not set, so
    // discarding deletes this draft.
    refreshViews();
  }
}
