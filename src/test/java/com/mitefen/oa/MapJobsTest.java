/*
 * Tests the map screens against a stub backend: the nearby-customer map and list, the city picker,
 * the route screen and the amenities screen. The openMap helper seeds the area and shop types in
 * OAApplication statics and then starts MapActivity through its own start method. It waits until
 * the map shows the expected area and its fragment is attached. The markers, customers and row
 * helpers read the fragment's private marker list, the list mode's row count and laid-out rows, so
 * each test can poll with TestSupport.await. Each test must start a backend, because the @After
 * method stops it without a null check.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.activity.AMapActivity;
import com.mitefen.oa.ui.activity.CitySelectActivity;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.NearbyPoiActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.fragment.MapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.yokeyword.indexablerv.IndexableLayout;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.clickText;
import static com.mitefen.oa.TestSupport.layout;
import static com.mitefen.oa.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby customers on the map, city and district choice, route to a shop, amenities around a shop.
 * The served AMap view never reports camera moves, marker or info-window taps, so the map's
 * camera-change callback is stood in by MapFragment.PositionListener, the call it makes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * Assigned by every test; stop() calls it unconditionally.
     */
    private StubServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void nearbyCustomersShowOnMapFilterByTypeAndListOpensDetail() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        MapActivity map = openMap("330100", "330106");
        // The fragment is read from a private field, as the screen exposes no getter for it.
        MapFragment fragment = ReflectionHelpers.getField(map, "mapFragment");
        // Longitude is passed first and latitude second.
        map.onPositionChanged("120.1423", "30.2795");
        // Each poll idles the looper by 200 ms inside markers, so the delayed marker drawing gets
        // time to run.
        TestSupport.await(() -> markers(fragment).size() == 4);
        // A TreeSet compares names without regard to order.
        assertEquals(new TreeSet<>(Arrays.asList("丝域养发(文三路店)", "悦颜皮肤管理", "剪艺工作室", "睫毛控美睫馆")), markers(fragment));

        map.findViewById(R.id.iv_toolbar_menu1).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Selecting one shop type and confirming narrows the markers to shops of that type.
        clickText(dialog, "美睫");
        dialog.findViewById(R.id.tv_sure).performClick();
        TestSupport.await(() -> markers(fragment).equals(new TreeSet<>(Arrays.asList("睫毛控美睫馆"))));

        // This toolbar button switches to the list mode; customers returns -1 until the list
        // exists.
        map.findViewById(R.id.iv_toolbar_menu3).performClick();
        TestSupport.await(() -> customers(map) == 1);
        // The single row left after the type filter opens that shop's detail.
        row(((SuperRecyclerView) map.findViewById(R.id.customer_list)).getRecyclerView(), 0).performClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getLongExtra("shop_id", 0));

        map.findViewById(R.id.btn_add_shop).performClick();
        assertTrue(shadowOf(map).getNextStartedActivity().getComponent().getClassName().endsWith(".ShopNameInputActivity"));
        map.findViewById(R.id.iv_toolbar_menu2).performClick();
        assertTrue(shadowOf(map).getNextStartedActivity().getComponent().getClassName().endsWith(".CustomerSearchActivity"));
        // A second map screen gets its own fragment instance rather than sharing the first one's.
        MapActivity second = openMap("330100", "330106");
        assertNotSame(fragment, ReflectionHelpers.getField(second, "mapFragment"));
    }

    @Test
    public void cityPickerReturnsCityAndDistrictAndRemembersTheCity() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // No saved area, so the map must locate itself; openMap still waits for the located label.
        MapActivity map = openMap(null, null);
        map.findViewById(R.id.iv_toolbar_menu3).performClick();
        // Four customers are listed for the located area before another city is picked.
        TestSupport.await(() -> customers(map) == 4);
        map.findViewById(R.id.tv_location).performClick();
        // The area popup is found through the application shadow, which records the latest popup
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.region_change_layout).performClick();
        // This request intent is kept to deliver the result back to the map and to reopen the
        // picker later.
        Intent pick = shadowOf(map).getNextStartedActivityForResult().intent;

        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        // Waits for both the located label and the full city index, which load separately.
        TestSupport.await(() -> "杭州 - 西湖".equals(text(cities, R.id.location))
                && ((IndexableLayout) cities.findViewById(R.id.index_list)).getRecyclerView().getAdapter().getItemCount() > 300);
        EditText search = cities.findViewById(R.id.et_search);
        search.setText("宁波");
        // A key-up of ENTER on the search field runs the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView results = cities.findViewById(R.id.serach_result_list);
        // Tapping the city shows its districts in the same result list, and tapping a district
        // finishes the picker.
        clickText(results, "宁波");
        clickText(results, "海曙");
        assertTrue(cities.isFinishing());
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals("330200", ((CityBean) result.getParcelableExtra("selected_city")).getId());
        assertEquals("330203", ((DistrictBean) result.getParcelableExtra("selected_district")).getId());

        // The result is handed back as if the picker had returned it, and the map relabels its
        // area.
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("宁波 - 海曙", text(map, R.id.tv_location));
        // The new area has no customers, so the list empties.
        TestSupport.await(() -> customers(map) == 0);

        CitySelectActivity again = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        // Reopening shows the previous pick as the first city, which proves the city was
        // remembered.
        assertEquals("宁波", text(again, R.id.tv_first_city));
        again.findViewById(R.id.iv_cancel).performClick();
        assertTrue(again.isFinishing());
        // Cancelling must finish without any toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void routeFromDetailGoesToTheShopAndButtonsSwitchTheRoute() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        StoreDetailActivity detail = detail(1);
        detail.findViewById(R.id.ll_visit_route).performClick();
        Intent route = shadowOf(detail).getNextStartedActivity();
        // The extra holds latitude then longitude, joined by a comma.
        assertEquals("30.2795,120.1423", route.getStringExtra("FLAG_SALON_MAP"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The start method, given the same coordinates, must build the same extra as the detail
        // screen.
        AMapActivity.start(host, "30.2795", "120.1423");
        assertEquals(route.getStringExtra("FLAG_SALON_MAP"), shadowOf(host).getNextStartedActivity().getStringExtra("FLAG_SALON_MAP"));

        AMapActivity amap = Robolectric.buildActivity(AMapActivity.class, route).setup().get();
        // The destination is read from a private field to check that the extra was parsed back
        // into coordinates.
        LatLonPoint destination = ReflectionHelpers.getField(amap, "destination");
        assertEquals(30.2795, destination.getLatitude(), 1e-9);
        assertEquals(120.1423, destination.getLongitude(), 1e-9);
        // Driving is the default route, selected once its query is built.
        TestSupport.await(() -> ReflectionHelpers.getField(amap, "driveQuery") != null && amap.findViewById(R.id.ll_map_drive).isSelected());
        int[] buttons = {R.id.ll_map_bus, R.id.ll_map_walk, R.id.ll_map_drive};
        // The final option is driving again, so the loop also checks switching back to the
        // default.
        for (int button : buttons) {
            amap.findViewById(button).performClick();
            TestSupport.await(() -> amap.findViewById(button).isSelected());
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void amenitiesAroundAShopFillFourSectionsAndNothingFoundShowsEmpty() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // The amenities search uses the current city, set here by name.
        OAApplication.currentCity = RegionRepository.findCity(RuntimeEnvironment.getApplication(), "杭州市");
        StoreDetailActivity detail = detail(1);
        detail.findViewById(R.id.ll_nearby_service).performClick();
        NearbyPoiActivity poi = Robolectric.buildActivity(NearbyPoiActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View school = poi.findViewById(R.id.poi_school);
        // Section titles are set once their searches finish, so both are polled.
        TestSupport.await(() -> "学校/楼盘".equals(text(school, R.id.tv_title)) && "医院/银行".equals(text(poi.findViewById(R.id.poi_hospital), R.id.tv_title)));
        RecyclerView shown = school.findViewById(R.id.list_show);
        assertEquals("浙江大学(西溪校区)", text(row(shown, 0), R.id.tv_name));
        assertEquals("323m", text(row(shown, 0), R.id.tv_distance));
        // The overflow list stays hidden until "more" is tapped.
        assertEquals(View.GONE, school.findViewById(R.id.list_hide).getVisibility());
        school.findViewById(R.id.rl_more).performClick();
        assertEquals(View.VISIBLE, school.findViewById(R.id.list_hide).getVisibility());
        // Expanding changes the button label to 收起.
        assertEquals("收起", text(school, R.id.tv_more));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Zero coordinates lead to a search that finds nothing, so the empty state can be checked.
        NearbyPoiActivity.start(host, 0, 0);
        NearbyPoiActivity none = Robolectric.buildActivity(NearbyPoiActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View bus = none.findViewById(R.id.poi_bus);
        TestSupport.await(() -> "公交站/地铁站".equals(text(bus, R.id.tv_title)));
        assertEquals(0, ((RecyclerView) bus.findViewById(R.id.list_show)).getAdapter().getItemCount());
        // With no results the "more" row is hidden as well.
        assertEquals(View.GONE, bus.findViewById(R.id.rl_more).getVisibility());
    }

    /**
     * Opens the map with the area the main screen saved (or none, so the map locates it) and the
     * shop types the main screen loaded from the option lists.
     */
    private static MapActivity openMap(String cityId, String districtId) {
        // A null id leaves the static null, so the map has to locate the area itself.
        OAApplication.currentCity = cityId == null ? null : RegionRepository.getCity(RuntimeEnvironment.getApplication(), cityId);
        OAApplication.currentDistrict = districtId == null ? null : RegionRepository.getDistrict(RuntimeEnvironment.getApplication(), districtId);
        OAApplication.searchHistory.clear();
        // The same shop types the main screen test expects the option lists to load.
        OAApplication.searchHistory.addAll(Arrays.asList("美发", "美容", "美甲", "美睫", "养生SPA"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Started through the screen's own start method so the test uses the intent that
        // production code builds.
        MapActivity.start(host);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Polls until both the area label shows and the fragment is attached, since markers reads
        // that fragment's fields.
        TestSupport.await(() -> "杭州 - 西湖".equals(text(map, R.id.tv_location)) && ((MapFragment) ReflectionHelpers.getField(map, "mapFragment")).isAdded());
        return map;
    }

    private static StoreDetailActivity detail(long shopId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoreDetailActivity.start(host, shopId, -1);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestSupport.await(() -> !text(detail, R.id.tv_shop_name).isEmpty());
        return detail;
    }

    /** Shop names behind the map's markers, once the delayed marker drawing has run. */
    private static TreeSet<String> markers(MapFragment fragment) {
        // Runs main-looper tasks due within the next 200 ms of looper time.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TreeSet<String> names = new TreeSet<>();
        // The marker list is read from a private field of the fragment.
        for (Marker marker : ReflectionHelpers.<List<Marker>>getField(fragment, "markers")) {
            names.add(marker.getTitle());
        }
        return names;
    }

    /** Rows of the customer list, or -1 while the list mode is not shown yet. */
    private static int customers(MapActivity map) {
        SuperRecyclerView list = map.findViewById(R.id.customer_list);
        // Returns -1 when the list or its adapter is missing, so a poll for 0 rows does not pass
        // before the list mode is shown.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Forces a layout first, since view holders for rows that are not laid out are not found.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
