/*
 * Robolectric tests of the city picker, the brand picker and the circle chooser, using the stub
 * server for brands and circles. Each picker reports its choice with setResult; picked checks
 * RESULT_OK and reads the IndexListItem under the given key. The city picker keeps its recent
 * cities in the "history_city" preference as comma-separated name:id pairs. The city test seeds
 * that preference, and its assertions trace how picks reorder and cap the list.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.liucanwen.citylist.model.IndexListItem;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.OptionBean;
import com.ralsanix.common.utils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.await;
import static com.mitefen.oa.TestSupport.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PickersTest {

    /**
     * Stays null in tests without a backend and in the unreachable-server test, which stops its
     * server at once.
     */
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static IndexListItem picked(Activity a, String key) {
        // A picker that finished without RESULT_OK fails here first, rather than failing later on
        // a missing extra.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getParcelableExtra(key);
    }

    @Test
    public void cityPickerReturnsCityAndKeepsThreeRecent() {
        Context app = OAApplication.getInstance();
        // Seeds three recent cities, which the history row shows as three child views.
        PrefsUtil.putString(app, "preference", "history_city", "北京:110100,上海:310100,广州:440100");
        IndexListViewCityActivity city = Robolectric.buildActivity(IndexListViewCityActivity.class).setup().get();
        LinearLayout history = city.findViewById(R.id.city_history_layout);
        assertEquals(3, history.getChildCount());
        // The tapped entry is the second one, Shanghai.
        history.getChildAt(1).findViewById(R.id.item_text).performClick();
        assertEquals("310100", picked(city, "Activity_KEY_CITY").getId());
        // The picked city moves to the front and the rest keep their order: 北京,上海,广州 becomes
        // 上海,北京,广州.
        assertEquals("上海:310100,北京:110100,广州:440100", PrefsUtil.getString(app, "preference", "history_city", ""));

        IndexListViewCityActivity located = Robolectric.buildActivity(IndexListViewCityActivity.class).setup().get();
        TextView name = located.findViewById(R.id.location_city);
        await(() -> name.getText().length() > 0);
        located.findViewById(R.id.location_city_btn).performClick();
        assertEquals("杭州", picked(located, "Activity_KEY_CITY").getName());
        // The located city goes to the front and the list is kept at three, so 上海,北京,广州 becomes
        // 杭州,上海,北京 and 广州 falls off.
        assertEquals("杭州:330100,上海:310100,北京:110100", PrefsUtil.getString(app, "preference", "history_city", ""));
    }

    @Test
    public void brandPickerListsTheBrandsAndReturnsTheTappedOne() {
        server = loggedIn("13800000002", "li123456");
        IndexListViewBrandActivity brands = Robolectric.buildActivity(IndexListViewBrandActivity.class).setup().get();
        ViewGroup index = brands.findViewById(R.id.index_listview_layout);
        // The index view adds its ListView only after the brands load, so the test waits for a
        // child before reading child 0.
        await(() -> index.getChildCount() > 0);
        ListView list = (ListView) index.getChildAt(0);
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // The brand is found by name rather than by position, so the test does not depend on
            // the order in which the index sorts the list.
            if ("永琪".equals(((IndexListItem) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
            }
        }
        // The tapped brand comes back with the server's id for it, "2".
        assertEquals("2", picked(brands, "Activity_KEY_Brand").getId());
    }

    @Test
    public void brandPickerReturnsNoBrandOrEnteredBrand() {
        server = loggedIn("13800000002", "li123456");
        IndexListViewBrandActivity none = Robolectric.buildActivity(IndexListViewBrandActivity.class).setup().get();
        // The progress dialog is hidden once the brand load has ended, so the tap below is not
        // raced by the load.
        await(() -> !none.getProgressDialog().isShowing());
        none.findViewById(R.id.no_brand_btn).performClick();
        // Choosing no brand still returns RESULT_OK, with an item whose id is empty.
        assertEquals("", picked(none, "Activity_KEY_Brand").getId());

        IndexListViewBrandActivity entry = Robolectric.buildActivity(IndexListViewBrandActivity.class).setup().get();
        entry.findViewById(R.id.entry_brand_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(BrandEntryActivity.class.getName(), started.intent.getComponent().getClassName());
        Brand brand = new Brand();
        brand.setBrandId("9");
        brand.setBrandName("新品牌");
        // BrandEntryActivity's result carries a Brand; the picker forwards it as an IndexListItem
        // with the entered name.
        shadowOf(entry).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("brand", brand));
        assertEquals("新品牌", picked(entry, "Activity_KEY_Brand").getName());
    }

    @Test
    public void brandPickerReportsUnreachableServer() {
        // The server is stopped at once, so the brand request fails and bad_request is shown.
        loggedIn("13800000002", "li123456").stop();
        Robolectric.buildActivity(IndexListViewBrandActivity.class).setup();
        String text = OAApplication.getInstance().getString(R.string.bad_request);
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void circleChooserListsDistrictCirclesAndReturnsPicks() {
        server = loggedIn("13800000002", "li123456");
        Intent intent = new Intent(OAApplication.getInstance(), CircleChooseActivity.class)
                .putExtra("city_id", "330100").putExtra("district_id", "330105").putExtra("multi_selectable", true);
        CircleChooseActivity circle = Robolectric.buildActivity(CircleChooseActivity.class, intent).setup().get();
        // Two circles load for district 330105 of city 330100.
        await(() -> circle.items.size() == 2);
        ListView list = circle.findViewById(R.id.lv_choose);
        // With multi_selectable set, a tap checks row 1; nothing is returned until the menu item
        // confirms.
        list.performItemClick(null, 1, 1);
        ((Toolbar) circle.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_choose, 0);
        // The selection comes back as a serialized ArrayList of OptionBean under "selected_item".
        ArrayList<OptionBean> picks = (ArrayList<OptionBean>) shadowOf(circle).getResultIntent().getSerializableExtra("selected_item");
        assertEquals(1, picks.size());
        assertEquals("大关", picks.get(0).optionValue);

        // opened again with that pick, its row comes checked, so a tap takes it back off
        CircleChooseActivity again = Robolectric.buildActivity(CircleChooseActivity.class,
                new Intent(intent).putExtra("selected_item", picks)).setup().get();
        await(() -> again.items.size() == 2);
        ((ListView) again.findViewById(R.id.lv_choose)).performItemClick(null, 1, 1);
        ((Toolbar) again.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_choose, 0);
        // The preselected row was unchecked by the tap, so the confirmed selection is empty.
        assertEquals(0, ((ArrayList<?>) shadowOf(again).getResultIntent().getSerializableExtra("selected_item")).size());
    }
}
