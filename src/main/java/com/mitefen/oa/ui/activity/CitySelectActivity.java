/*
 * Lets the user pick a city and then one of its districts. Cities are read from RegionRepository
 * on an io thread into an indexed list. The list's header shows the located area and up to three
 * recent cities. Searching or tapping a city replaces the index list with a second list of
 * matching cities or of that city's districts. A map location is matched to a local city and
 * district off the main thread. Choosing a district moves its city to the front of the recent
 * history and returns both beans as the result.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.databinding.ActivityCitySelectBinding;
import com.mitefen.oa.databinding.BrandIndexItemBinding;
import com.mitefen.oa.databinding.HeaderCitySelectBinding;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;
import com.ralsanix.common.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * 选择城市和区县：城市按字母索引，顶部是定位到的区域和最近选过的城市；选城市后再选区县，
 * 以 selected_city / selected_district 返回
 */
public class CitySelectActivity extends BindingBaseActivity<ActivityCitySelectBinding> implements AMapLocationListener {

    /**
     * Null until initData inflates it. The header click listeners and location text both depend on
     * it.
     */
    private HeaderCitySelectBinding header;
    private final CityAdapter adapter = new CityAdapter();
    private final ResultAdapter resultAdapter = new ResultAdapter();
    /**
     * Replaced as a whole by showCities. Enter-key searches scan whatever list is current, so a
     * search before the load finishes finds nothing.
     */
    private List<CityBean> cities = new ArrayList<>();
    /**
     * Holds at most three cities, most recent first; header slot i shows entry i.
     */
    private final List<CityBean> recentCities = new ArrayList<>();
    // 正在选区县的城市
    private CityBean selectedCity;
    /**
     * The latest usable fix from onLocationChanged, read by matchLocation.
     */
    private AMapLocation location;
    /**
     * Written by matchLocation only when a district also matched. That write happens on the io
     * scheduler, before showLocatedDistrict reads the field on the main thread.
     */
    private CityBean locatedCity;
    /**
     * Set only by showLocatedDistrict. The location click needs both this and locatedCity to be
     * set.
     */
    private DistrictBean locatedDistrict;
    /**
     * Created on the first locate, reused for relocation, and destroyed in releaseResources.
     */
    private LocationManagerProxy locationManager;
    /**
     * Holds the city load, location matching and text-change subscriptions. Clearing it on release
     * stops them calling back into a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), requestCode);
    }

    @Override
    public ActivityCitySelectBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_city_select);
    }

    @Override
    protected void initData() {
        // Inflated with indexList as parent but not attached; the header adapter below supplies
        // this root as its only item.
        header = HeaderCitySelectBinding.inflate(getLayoutInflater(), binding.indexList, false);
        binding.indexList.setLayoutManager(new LinearLayoutManager(this));
        // One header entry whose view holder wraps the single prebuilt root, so there is nothing
        // to bind per position.
        binding.indexList.addHeaderAdapter(new IndexableHeaderAdapter<View>(null, null, Collections.singletonList(header.getRoot())) {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new RecyclerView.ViewHolder(header.getRoot()) {
                };
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, View entity) {
            }
        });
        binding.indexList.setAdapter(adapter);
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultList.setAdapter(resultAdapter);
        // Reads preferences and may parse the region file on the main thread, but only when the
        // history holds an entry with a code.
        loadRecentCities();
        // The city list is read on an io thread and delivered on the main thread. A failure is
        // only logged, which leaves the index list empty.
        disposables.add(Observable.create(CitySelectSourceListener.create(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CitySelectListConsumer.create(this), CitySelectThrowableConsumer.create()));
        startLocating();
    }

    @Override
    protected void initListeners() {
        View.OnClickListener clickListener = CitySelectClickListener.create(this);
        binding.ivCancel.setOnClickListener(clickListener);
        header.locationText.setOnClickListener(clickListener);
        header.relocationLayout.setOnClickListener(clickListener);
        header.firstCityText.setOnClickListener(clickListener);
        header.secondCityText.setOnClickListener(clickListener);
        header.thirdCityText.setOnClickListener(clickListener);
        binding.etSearch.setOnKeyListener(CitySelectKeyListener.create(this));
        adapter.setOnItemContentClickListener(CitySelectItemClickListener.create(this));
        // Emits true each time the search text becomes empty. RxBinding also emits the current
        // text on subscribe, so this runs once at start.
        disposables.add(RxTextView.textChanges(binding.etSearch).map(text -> text.length() == 0)
                .subscribe(CitySelectBooleanConsumer.create(this)));
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void releaseResources() {
        // Clearing disposes pending loads and matches before the location manager is destroyed.
        disposables.clear();
        if (locationManager != null) {
            locationManager.destroy();
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.location:
                // Ignored until a location has matched both a city and a district.
                if (locatedCity != null && locatedDistrict != null) {
                    finishWithResult(locatedCity, locatedDistrict);
                }
                break;
            case R.id.ll_relocation:
                startLocating();
                break;
            case R.id.tv_first_city:
                // Slots past recentCities.size() are INVISIBLE and get no clicks, so these get
                // calls stay within the list.
                showDistricts(recentCities.get(0));
                break;
            case R.id.tv_second_city:
                showDistricts(recentCities.get(1));
                break;
            case R.id.tv_third_city:
                showDistricts(recentCities.get(2));
                break;
        }
    }

    /**
     * 回车按城市名搜索
     */
    boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Returning false lets other keys reach the text field.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        String keyword = binding.etSearch.getText().toString().trim();
        // Enter is consumed on both key down and key up, but only key up runs the search, so one
        // press searches once. Blank text shows nothing new.
        if (event.getAction() == KeyEvent.ACTION_UP && !keyword.isEmpty()) {
            List<Object> found = new ArrayList<>();
            for (CityBean city : cities) {
                // Substring match on the short or full name. The results are cities, so tapping
                // one opens its districts.
                if (city.getName().contains(keyword) || city.getFullName().contains(keyword)) {
                    found.add(city);
                }
            }
            showResults(found);
        }
        return true;
    }

    /**
     * The positions are not used; only the tapped city matters.
     */
    void onCityClick(View view, int originalPosition, int currentPosition, CityBean city) {
        showDistricts(city);
    }

    /**
     * Body of an Observable source: it emits the whole city list once and then completes.
     */
    void loadCities(ObservableEmitter<List<CityBean>> emitter) {
        emitter.onNext(RegionRepository.getCityList(this));
        emitter.onComplete();
    }

    /**
     * Runs on the main thread; the index adapter and the enter-key search both read this list.
     */
    void showCities(List<CityBean> list) {
        cities = list;
        adapter.setDatas(list);
    }

    /**
     * 按定位到的城市名和区县名找本地的城市和区县
     */
    void matchLocation(ObservableEmitter<DistrictBean> emitter) {
        // location is the fix that onLocationChanged stored before creating this source.
        CityBean city = RegionRepository.findCity(this, location.getCity());
        DistrictBean district = null;
        if (city != null) {
            // Keeps the last district, not the first, whose short name begins the located district
            // name. Example: if two districts' short names both begin it, the one later in file
            // order wins.
            for (DistrictBean d : city.getDistricts()) {
                if (location.getDistrict().startsWith(d.getName())) {
                    district = d;
                }
            }
        }
        // One error covers both an unmatched city and an unmatched district. On this path
        // locatedCity keeps any earlier value.
        if (district == null) {
            emitter.onError(new Exception("区域为空"));
        } else {
            // Set before emitting so that it is ready when showLocatedDistrict reads it.
            locatedCity = city;
            emitter.onNext(district);
            emitter.onComplete();
        }
    }

    /**
     * 搜索框清空时回到城市列表
     */
    void onKeywordEmpty(Boolean empty) {
        // Non-empty text changes nothing here; results only appear after enter.
        if (empty) {
            binding.searchResultList.setVisibility(View.GONE);
            binding.indexList.setVisibility(View.VISIBLE);
        }
    }

    static void logError(Throwable error) {
        AppLogger.logError("CitySelectActivity", "读取城市列表失败：" + error);
    }

    /**
     * Runs after matchLocation has set locatedCity, so the header can combine the two names.
     */
    void showLocatedDistrict(DistrictBean district) {
        locatedDistrict = district;
        header.locationText.setText(locatedCity.getName() + " - " + district.getName());
    }

    /**
     * Static and ignores the error; the user only sees a short toast.
     */
    static void showLocateError(Throwable error) {
        ToastUtils.showShortToast("定位失败~~~");
    }

    private void startLocating() {
        // One manager is kept. Each call resets the header text and asks for location again.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        header.locationText.setText("正在定位...");
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 10, this);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix, or one with no city, only changes the header text and leaves earlier located
        // values as they were.
        if (amapLocation == null || TextUtils.isEmpty(amapLocation.getCity())) {
            header.locationText.setText("定位失败");
            return;
        }
        // Stored for matchLocation, which reads it on the io thread.
        location = amapLocation;
        disposables.add(Observable.create(CitySelectEmitterListener.create(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CitySelectDistrictConsumer.create(this), CitySelectErrorConsumer.create()));
    }

    /**
     * Empty: only the AMapLocation callback above is acted on.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Remembers the city so that a later district tap can return it. The repository's copy is
     * moved into an Object list for the mixed adapter.
     */
    private void showDistricts(CityBean city) {
        selectedCity = city;
        List<Object> districts = new ArrayList<>();
        districts.addAll(RegionRepository.getDistricts(this, city.getId()));
        showResults(districts);
    }

    /**
     * Replaces every item and refreshes the list. The index list stays hidden until the search
     * text is cleared.
     */
    private void showResults(List<Object> items) {
        resultAdapter.items = items;
        resultAdapter.notifyDataSetChanged();
        binding.indexList.setVisibility(View.GONE);
        binding.searchResultList.setVisibility(View.VISIBLE);
    }

    /**
     * 最近选过的城市存在 preference/history_city，“名称:编码”以逗号分隔，最近的在前
     */
    private void loadRecentCities() {
        // An empty preference splits into one empty entry with no ':', which is skipped without a
        // lookup. Entries are looked up by code; unknown codes are dropped, and only the first
        // three found are kept.
        for (String entry : PrefsUtil.getString(this, "preference", "history_city", "").split(",")) {
            String[] fields = entry.split(":");
            CityBean city = fields.length < 2 ? null : RegionRepository.getCity(this, fields[1]);
            if (city != null && recentCities.size() < 3) {
                recentCities.add(city);
            }
        }
        // Slots without a city become INVISIBLE with empty text, which keeps the header's layout
        // and blocks clicks on them.
        TextView[] views = {header.firstCityText, header.secondCityText, header.thirdCityText};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i < recentCities.size() ? View.VISIBLE : View.INVISIBLE);
            views[i].setText(i < recentCities.size() ? recentCities.get(i).getName() : "");
        }
    }

    private void finishWithResult(CityBean city, DistrictBean district) {
        // Move to front. Cities here and in recentCities all come from the repository's cached
        // beans, so remove finds the same object if the city is already listed.
        recentCities.remove(city);
        recentCities.add(0, city);
        StringBuilder history = new StringBuilder();
        // Only the first three are written. Example: recent [B, C, D] and choosing A gives [A, B,
        // C, D] in memory, and "A:code,B:code,C:code" is saved with each city's own code.
        for (int i = 0; i < recentCities.size() && i < 3; i++) {
            history.append(i == 0 ? "" : ",").append(recentCities.get(i).getName()).append(":").append(recentCities.get(i).getId());
        }
        PrefsUtil.putString(this, "preference", "history_city", history.toString());

        Intent intent = new Intent();
        // Both beans travel as intent extras, so the caller reads them back under these two keys.
        intent.putExtra("selected_city", city);
        intent.putExtra("selected_district", district);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onResultClick(Object item) {
        if (item instanceof CityBean) {
            showDistricts((CityBean) item);
        } else {
            // District rows only appear after showDistricts has set selectedCity, so it is
            // non-null here.
            finishWithResult(selectedCity, (DistrictBean) item);
        }
    }

    /**
     * Title rows reuse the brand index item binding to show the index letter; content rows show
     * the city's short name.
     */
    private static class CityAdapter extends IndexableAdapter<CityBean> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            return new BindingViewHolder<>(BrandIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false)) {
            };
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((BindingViewHolder<BrandIndexItemBinding>) holder).getBinding().setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityBean city) {
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(city.getName());
        }
    }

    /**
     * 搜索到的城市（item_city）或选中城市的区县（item_city_district_select）
     */
    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Object> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type, so onCreateViewHolder can inflate it
            // directly.
            return items.get(position) instanceof CityBean ? R.layout.item_city : R.layout.item_city_district_select;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            TextView name = (TextView) holder.itemView.findViewById(R.id.tv_name);
            name.setText(item instanceof CityBean ? ((CityBean) item).getName() : ((DistrictBean) item).getName());
            // The listener is set again on every bind, so a recycled row acts on its current item.
            holder.itemView.setOnClickListener(view -> onResultClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
