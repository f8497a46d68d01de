/*
 * Lets the user pick a city from a pinyin-indexed list of all cities, a short history row, or the
 * current location, and returns it as an IndexListItem under "Activity_KEY_CITY" with RESULT_OK.
 * onCreate fills the history from prefs and loads the city list from RegionRepository; if that
 * list is non-null, it builds the list fragment and creates the AMap location manager. onResume
 * asks for updates and onPause destroys the manager, so fixes arrive only while the screen is in
 * front. A fix that names a known city fills locatedItem, which the location button turns into the
 * choice. selectCity writes the chosen city to the front of the history pref before finishing.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.liucanwen.citylist.model.IndexListItem;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.utils.AppLogger;
import com.ralsanix.common.fragment.IndexListViewWithPinYinFragment;
import com.ralsanix.common.utils.PinyinUtils;
import com.ralsanix.common.utils.PrefsUtil;
import com.ralsanix.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexListViewCityActivity extends OABaseActivity implements
        AMapLocationListener {

    /**
     * The pending choice read by selectCity; each entry path sets it just before calling.
     */
    IndexListItem selectedItem;
    /**
     * Stays null until a location fix matches a city, so the location button does nothing before
     * then.
     */
    IndexListItem locatedItem;

    FrameLayout indexListLayout;

    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;

    @ViewInject(R.id.city_history_rootlayout)
    LinearLayout cityHistoryRootLayout;

    @ViewInject(R.id.city_history_layout)
    LinearLayout cityHistoryLayout;

    @ViewInject(R.id.location_city)
    TextView locationCityView;

    /**
     * Created in initLocation, then removed, destroyed and nulled in onPause, so a new one is made
     * on each resume.
     */
    private LocationManagerProxy locationManager = null;

    // 定位周期
    int locationInterval = 1000 * 60 * 20;

    // 定位距离
    int locationDistance = 500;

    /**
     * Starts empty so size checks work before loading. onCreate replaces it with the repository
     * result; when that is null, no location manager is created, so onLocationChanged is never
     * reached with a null list.
     */
    List<CityBean> cityBeans = new ArrayList<CityBean>();

    /**
     * History entries in saved order, newest first. selectCity removes the chosen name from this
     * list before rebuilding the pref.
     */
    ArrayList<IndexListItem> historyItems = new ArrayList<>();

    @OnClick(R.id.location_city_btn)
    public void cityLocationClick(View v) {

        if (locatedItem != null) {
            selectedItem = locatedItem;
            selectCity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_listview_city);
        ViewUtils.inject(this);

        indexListLayout = (FrameLayout) findViewById(R.id.index_listview_layout);

        // toolbar
        initToolbar();

        // Runs after ViewUtils.inject because it adds rows to the injected history layout.
        loadHistory();

        cityBeans = loadCities();

        // A null city list skips both the index list and location, which leaves only the history
        // row.
        if (cityBeans != null) {
            initCityList();
            initLocation();
        }
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.choose_city);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void initLocation() {

        // Guarded because onResume calls this again; after onPause has nulled the manager, a fresh
        // one is obtained.
        if (locationManager == null) {
            AppLogger.logInfo(">>>>",
                    "onCreate :: locationManagerProxy == null");
            locationManager = LocationManagerProxy.getInstance(this);
        }
    }

    void initCityList() {

        ArrayList<IndexListItem> items = new ArrayList<IndexListItem>();
        for (CityBean city : cityBeans) {
            IndexListItem item = new IndexListItem();
            item.setName(city.getName());

            String pinyin = PinyinUtils.toPinyin(city.getName());
            // The first pinyin letter becomes the index group the fragment sorts the city into.
            item.setSortLetter(pinyin.substring(0, 1));

            item.setId(city.getId());

            items.add(item);
        }

        IndexListViewWithPinYinFragment.OnItemClickListener itemSelectedListener = new IndexListViewWithPinYinFragment.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position, IndexListItem item) {

                selectedItem = item;
                selectCity();
            }
        };

        IndexListViewWithPinYinFragment pinYinSortFragment = IndexListViewWithPinYinFragment
                .newInstance(items);

        pinYinSortFragment.setOnItemClickListener(itemSelectedListener);
        // The container is given by resource id here, so the indexListLayout field is not needed
        // for this call.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.index_listview_layout,
                        pinYinSortFragment).commit();
    }

    List<CityBean> loadCities() {
        return RegionRepository.getCityList(activity);
    }

    void loadHistory() {
        // The pref holds "name:id" pairs joined by commas, the format selectCity writes; for
        // example "A:1,B:2" yields two rows, A then B.
        String history = PrefsUtil.getString(activity, "preference",
                "history_city", "");

        String[] citys = null;
        if (!TextUtils.isEmpty(history)) {
            citys = history.split(",");

            if (citys != null && citys.length > 0) {

                for (final String str : citys) {
                    View v = null;
                    String[] cityInfo = str.split(":");

                    if (cityInfo != null && cityInfo.length > 0) {

                        final IndexListItem item = new IndexListItem();
                        // The text before the colon is the name and the text after it is the id.
                        item.setName(cityInfo[0]);
                        item.setId(cityInfo[1]);

                        historyItems.add(item);

                        // Each entry gets its own inflated row, and the row's click returns that
                        // entry's item.
                        v = getLayoutInflater().inflate(
                                R.layout.location_city_item, null);
                        TextView itemText = (TextView) v
                                .findViewById(R.id.item_text);
                        itemText.setText(item.getName());
                        itemText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedItem = item;
                                selectCity();
                            }
                        });
                    }

                    if (v != null) {
                        cityHistoryLayout.addView(v);
                    }
                }
            }
        }

        // The section is shown only when at least one row was added, so an empty or missing pref
        // hides it.
        if (cityHistoryLayout.getChildCount() > 0) {
            showHistoryLayout();
        } else {
            hideHistoryLayout();
        }
    }

    void showHistoryLayout() {
        cityHistoryRootLayout.setVisibility(View.VISIBLE);
    }

    void hideHistoryLayout() {
        cityHistoryRootLayout.setVisibility(View.GONE);
    }

    void requestLocation() {
        if (locationManager != null) {
            // Updates come from the "lbs" provider every 20 minutes (1000 * 60 * 20 ms) or after a
            // distance of 500, delivered to this listener.
            locationManager.requestLocationData(
                    "lbs", locationInterval,
                    locationDistance, this);
        }
    }

    /**
     * A failed fix is dropped. Coordinates are stored in OAApplication and in prefs as strings
     * whether or not a city matches. The located item is reused, and when several cities match,
     * the last one wins.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getAMapException().getErrorCode() != 0) {
            return;
        }

        OAApplication.latitude = location.getLatitude();
        OAApplication.longitude = location.getLongitude();

        if (cityBeans.size() > 0) {

            for (CityBean city : cityBeans) {
                // Each city whose name matches the reported city overwrites the same item and
                // updates the label.
                if (StringUtil.matches(location.getCity(), city.getName())) {

                    if (locatedItem == null) {
                        locatedItem = new IndexListItem();
                    }

                    locatedItem.setName(city.getName());
                    locatedItem.setId(city.getId());

                    locationCityView.setText(city.getName());
                }
            }
        }

        PrefsUtil
                .putString(this,
                        "preference", "lat",
                        Double.toString(OAApplication.latitude));

        PrefsUtil
                .putString(this,
                        "preference", "lng",
                        Double.toString(OAApplication.longitude));
    }

    /**
     * Required by the listener interface; all the work is done in the AMapLocation overload above.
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

    void selectCity() {
        if (historyItems != null && historyItems.size() > 0) {

            // Duplicates are matched by name, not id, so re-picking a city moves it to the front
            // instead of listing it twice.
            boolean duplicated = false;
            int dupIndex = 0;

            for (int i = 0; i < historyItems.size(); i++) {
                if (historyItems.get(i).getName().equals(selectedItem.getName())) {
                    duplicated = true;
                    dupIndex = i;
                    break;
                }
            }

            if (duplicated) {
                historyItems.remove(dupIndex);
            }
        }

        // The new choice goes first. For example, with history [A, B, C], picking D gives
        // "D:idD,A:idA,B:idB", because i < 2 keeps only the two newest older entries, three in
        // total.
        String val = selectedItem.getName() + ":" + selectedItem.getId();
        int i = 0;

        for (IndexListItem item : historyItems) {
            // 只存储3条历史记录
            if (i < 2) {
                val += "," + item.getName() + ":" + item.getId();
            }

            i++;
        }

        // Saved before finishing so the next visit shows the updated row.
        PrefsUtil.putString(activity, "preference",
                "history_city", val);

        AppLogger.logInfo(this.activity.toString(),
                "select city" + selectedItem.getName() + " id ->" + selectedItem.getId());

        Intent intent = new Intent();

        intent.putExtra("Activity_KEY_CITY", selectedItem);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recreates the manager that onPause destroyed; with a null city list none is created, and
        // requestLocation then does nothing.
        if (cityBeans != null) {
            initLocation();
        }
        requestLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates are detached and the manager is dropped on every pause, so no fixes arrive in
        // the background.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationManager = null;
    }
}
